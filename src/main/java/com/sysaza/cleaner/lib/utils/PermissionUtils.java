/*
 * Reports whether the app may post notifications, whether it is an enabled notification listener,
 * and whether it can access shared storage. All three checks read the app through the static
 * AppContext.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Set;

public class PermissionUtils {
    public static final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static boolean isNotificationEnabled() {
        Context context = AppContext.getAppContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    public static boolean isNotificationListenerEnabled() {
        try {
            // The app counts as a listener only when its own package name is in the enabled
            // listener set; any exception reads as false.
            Set<String> set = NotificationManagerCompat.getEnabledListenerPackages(AppContext.appContext);
            if (set.contains(AppContext.appContext.getPackageName())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasStorageAccess() {
        // From API 30 only all-files access counts, and the read and write runtime permissions are
        // not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        String[] permissions = storagePermissions;
        ArrayList<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            String packageName = AppContext.appContext.getPackageName();
            int granted = AppContext.appContext.getPackageManager().checkPermission(permission, packageName);
            // 0 is PackageManager.PERMISSION_GRANTED; true requires every entry in
            // storagePermissions to be granted.
            boolean gpGranted = (granted == 0);
            if (!gpGranted) {
                deniedList.add(permission);
            }
        }

        boolean allPermissionsGranted = deniedList.size() == 0;
        return allPermissionsGranted;
    }
}
