// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.utils;

import java.util.Locale;

public final class FormatUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** A byte count as one short text, e.g. "512B", "1.5MB", "12.34GB". */
    public static String formatTrashSize(long bytes) {
        String[] parts = getFormatSizeSource(bytes);
        return parts[0] + parts[1];
    }

    /** A byte count as number and unit apart, e.g. {"1.5", "MB"}. */
    public static String[] getFormatSizeSource(long bytes) {
        if (bytes < 1024) {
            return new String[]{String.valueOf(Math.max(bytes, 0)), UNITS[0]};
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = String.format(Locale.US, value >= 100 ? "%.0f" : value >= 10 ? "%.1f" : "%.2f", value);
        if (text.contains(".")) {
            text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return new String[]{text, UNITS[unit]};
    }
}
