/*
 * Identifies the device's vendor ROM from system properties read through the getprop command and
 * caches the answer in romName.
 */
package com.sysaza.cleaner.lib.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {

    public static String romName;

    /**
     * The first call probes the properties in a fixed order and stores the first match; later
     * calls only compare strings. A device with ro.miui.ui.version.name set reports "MIUI" even if
     * a later property is also set. If no property is found, Build.DISPLAY is checked for FLYME,
     * otherwise the upper-cased manufacturer is stored.
     */
    public static boolean isRom(String str) {
        // The comparison is case-sensitive against the upper-case names stored below.
        if (romName != null) {
            return romName.equals(str);
        }

        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
            romName = "FLYME";
        } else {
            romName = Build.MANUFACTURER.toUpperCase();
        }

        return romName.equals(str);
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            // Each call starts a separate getprop process and reads only the first line of its
            // output. An IOException yields null, and an unset property yields an empty or null
            // line; callers treat both alike through TextUtils.isEmpty.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                // The child process is destroyed on both the normal and the exception path.
                p.destroy();
            }
        }
        return line;
    }
}
