/*
 * Static holder for the application Context, which must be assigned before getAppContext is
 * called.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.Context;

public class AppContext {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext.getApplicationContext();
    }

}
