/*
 * Formats a millisecond timestamp with Locale.CHINA, building a new SimpleDateFormat on each call
 * so no formatter is shared across threads.
 */
package com.sysaza.cleaner.app.tool;

import com.sysaza.cleaner.app.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatter {

    public static String formatDate(long timestamp) {
        return new SimpleDateFormat(StringDecryptor.xorDecode("", ""), Locale.CHINA).format(timestamp);
    }

}
