package com.sysaza.cleaner.lib.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class ScreenUtils {

    /** Height of the status bar, from the system dimension; 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height of an action bar in the app's theme. */
    public static int getToolbarHeight() {
        TypedArray a = AppContext.getAppContext().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        try {
            return a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }
}
