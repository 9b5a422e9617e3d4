/*
 * Both overloads round to the nearest pixel by adding 0.5 before truncating, so 10 dp at density
 * 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.Context;

/** Converts density-independent pixels to pixels. */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
