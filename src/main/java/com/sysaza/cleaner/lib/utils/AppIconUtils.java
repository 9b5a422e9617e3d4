/*
 * Turns an installed package's launcher icon into a Bitmap scaled to 50dp square. It falls back to
 * a bundled resource image when the package name is empty, when the icon cannot be turned into a
 * bitmap, or when loading throws. getAppIconOrDefault drives the flow: it picks an extraction path
 * by API level, scales through scaleBitmap and copies the result. getIconBitmap is only an alias
 * for it. All resource and package manager access goes through the static AppContext.appContext,
 * so that field must be set first.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.RequiresApi;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class AppIconUtils {
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Bitmap getAppIconBitmap(PackageManager pm, String packageName) {
        try {
            Drawable appIconDrawable = pm.getApplicationIcon(packageName);
            if (appIconDrawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) appIconDrawable).getBitmap();
            }
            if (appIconDrawable instanceof AdaptiveIconDrawable) {
                // The background sits at index 0 so that the foreground layer is painted over it.
                Drawable[] layers = new Drawable[2];
                layers[0] = ((AdaptiveIconDrawable) appIconDrawable).getBackground();
                layers[1] = ((AdaptiveIconDrawable) appIconDrawable).getForeground();
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                int width = layerDrawable.getIntrinsicWidth();
                int height = layerDrawable.getIntrinsicHeight();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // A Drawable draws into its bounds rectangle, so without this call the layers
                // would be drawn at zero size and the bitmap would stay blank.
                layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                layerDrawable.draw(canvas);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getIconBitmap(String packageName) {
        return getAppIconOrDefault(packageName);
    }

    /**
     * A fresh bitmap is decoded from the app's resources on every call; nothing is cached.
     */
    public static Bitmap getDefaultIconBitmap() {
        return BitmapFactory.decodeResource(AppContext.appContext.getResources(), R.mipmap.a3);
    }

    /**
     * Each axis gets its own scale factor, so aspect ratio is not preserved: a 192x96 source
     * scaled to 150x150 uses factors 0.78 and 1.5625. The final false turns off filtering.
     */
    public static Bitmap scaleBitmap(Bitmap originBitmap, int newWidth, int newHeight) {
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, false);
    }

    public static Bitmap getAppIconOrDefault(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return getDefaultIconBitmap();
        }

        Bitmap originBitmap;
        try {
            // From API 26 adaptive icons need flattening. Below that the icon is cast straight to
            // BitmapDrawable, and a non-bitmap drawable throws ClassCastException, which the
            // Exception handler turns into the default icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                originBitmap = getAppIconBitmap(AppContext.appContext.getPackageManager(), packageName);
            } else {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) AppContext.appContext.getPackageManager().getApplicationIcon(packageName);
                originBitmap = bitmapDrawable.getBitmap();
            }
            if (originBitmap == null) {
                return getDefaultIconBitmap();
            }
            // Converts 50dp to pixels for the current display density, e.g. 50 × 3.0 = 150 px on a
            // 3.0-density screen; the int cast drops any fraction.
            float iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50F, AppContext.appContext.getResources().getDisplayMetrics());
            int size = (int) iconSize;
            Bitmap bitmap = scaleBitmap(originBitmap, size, size);
            if (bitmap != null && !bitmap.isRecycled()) {
                // The value returned is an immutable copy of the scaled bitmap in the same config,
                // not the scaled bitmap itself.
                originBitmap = bitmap.copy(bitmap.getConfig(), false);
            }
            if (originBitmap != null && !originBitmap.isRecycled()) {
                return originBitmap;
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        }
        return getDefaultIconBitmap();
    }
}
