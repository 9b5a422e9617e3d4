/*
 * Provides a Glide bitmap transformation that draws the source image with rounded corners. The
 * radius is given in dp and converted to pixels once, using the system display density. transform
 * paints the source through a clamped BitmapShader onto a same-size ARGB_8888 bitmap, and equals
 * and hashCode compare transformations by that pixel radius.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Objects;

public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * The radius is stored in pixels, not dp, because the constructor has already multiplied by
     * the density.
     */
    public float radius = 0f;

    /**
     * 将图像转换成圆角图像
     *
     * @param radius 圆角半径（dp）
     */
    public RoundedCornersTransformation(int radius) {
        // Resources.getSystem() gives the system density; for example, 8 dp on a density of 3.0
        // gives a radius of 24 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // The output keeps the source's width and height, and outWidth and outHeight are not used.
        // A pooled bitmap is reused when one is available, and a new bitmap is created otherwise.
        Bitmap result = pool.get(toTransform.getWidth(),
                toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(),
                    toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the rounded rectangle with the source pixels. Areas outside the corners
        // stay undrawn in the ARGB_8888 bitmap.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        // The same radius is used on both axes, so the corners are circular arcs.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the class name joined with the radius as a string, so two
        // instances with equal radii hash the same, as equals requires.
        return Objects.hash(this.getClass().getSimpleName()+ radius);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            // Pixel radii are compared with ==, so two instances match only when the dp value and
            // the density give exactly the same float.
            return other.radius == radius;
        }
        return false;
    }
}
