package com.mbridge.msdk.video.bt.component;

import com.sysaza.cleaner.app.StringDecryptor;

import java.util.HashMap;

import logging.AppLog;

/** The app's merged string helpers. */
public final class e_2 {

    /** Sets the logger's tag to the first hidden string and returns the second. */
    public static String f(String tag, String tagKey, AppLog.Logger logger, String message, String messageKey) {
        logger.setTag(StringDecryptor.xorDecode(tag, tagKey));
        return StringDecryptor.xorDecode(message, messageKey);
    }

    /** "first<separator>second" */
    public static StringBuilder g(long first, char separator, long second) {
        return new StringBuilder().append(first).append(separator).append(second);
    }

    /** Appends the separator, the value and its text. */
    public static String i(StringBuilder builder, char separator, long value, String text) {
        return builder.append(separator).append(value).append(separator).append(text).toString();
    }

    /** The hidden message followed by the tag. */
    public static String e(String message, String messageKey, StringBuilder builder, Object tag) {
        return builder.append(StringDecryptor.xorDecode(message, messageKey)).append(tag).toString();
    }

    /** Registers the layout under the key and returns the next key. */
    public static String a(int layoutId, HashMap<String, Integer> ids, String key, String next, String nextKey) {
        ids.put(key, layoutId);
        return nextKey.isEmpty() ? next : StringDecryptor.xorDecode(next, nextKey);
    }
}
