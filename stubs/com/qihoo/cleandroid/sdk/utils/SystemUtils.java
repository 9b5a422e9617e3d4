// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class SystemUtils {
    /** The installed app's label, or the package name when it is not installed. */
    public static String getAppName(String packageName, PackageManager pm) {
        if (packageName == null) {
            return "";
        }
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label != null ? label.toString() : packageName;
        } catch (Throwable e) {
            return packageName;
        }
    }
}
