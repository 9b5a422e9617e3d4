/*
 * Finds the current process name by reading /proc/self/cmdline first and falling back to the
 * application's declared process name.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtils {
    public static boolean initialized;

    public static String getProcessName(Context context) {
        File mapsFile = new File("/proc/self/cmdline");
        if (mapsFile.exists() && !mapsFile.isDirectory()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(mapsFile)));
                String line = reader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    // trim also strips the trailing NUL separators that cmdline uses, since
                    // String.trim removes every char at or below U+0020.
                    line = line.trim();
                    return line;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Used when the file is missing, empty or unreadable; this is the process name declared
        // for the application, not necessarily the running one.
        ApplicationInfo appInfo = context.getApplicationInfo();
        return appInfo.processName;
    }
}
