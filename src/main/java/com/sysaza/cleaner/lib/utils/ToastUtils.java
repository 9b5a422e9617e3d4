/*
 * Shows toasts from any thread through one shared Toast instance that is reused, so each new
 * message replaces the one on screen. Calls made off the main thread are routed there through
 * ThreadUtils.runOnMainThread, because Toast must be created on a Looper thread.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Long and short toasts share this one instance, so their duration is reset on every show.
     */
    public static Toast toast;

    public static void showLongToast(final String text) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // showToastNow creates the Toast, so callers must already be on the main thread, which
            // this check guarantees.
            showToastNow(text);
        } else {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showToastNow(text);
                }
            });
        }
    }

    public static void showToastNow(String text) {
        Context context = AppContext.getAppContext();
        // With no application context, nothing is shown and the shared toast stays as it is.
        if (context != null) {
            if (null == toast) {
                toast = Toast.makeText(AppContext.getAppContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_LONG);
            }
            toast.show();
        }
    }

    public static void showShortToast(final String text) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The same reuse logic is repeated on both the main-thread path and the posted path,
            // so any change must be made in both places.
            Context context = AppContext.appContext;
            if (context != null) {
                if (null == toast) {
                    toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(text);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        } else {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Context context = AppContext.appContext;
                    if (context != null) {
                        if (null == toast) {
                            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                        } else {
                            toast.setText(text);
                            toast.setDuration(Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    }
                }
            });
        }
    }

    /**
     * Unlike the other methods, this one uses the caller's context and does not switch threads.
     */
    public static void showResourceToast(final int id, Context context) {
        if (null == context) {
            return;
        }
        // The previous toast is cancelled and replaced with a new instance here, instead of being
        // updated in place.
        if (null != toast) {
            toast.cancel();
        }
        toast = Toast.makeText(context, id, Toast.LENGTH_SHORT);
        toast.show();
    }
}
