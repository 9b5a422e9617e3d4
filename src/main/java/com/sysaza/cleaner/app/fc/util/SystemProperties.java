/*
 * Holds several key strings and a fallback value, and looks up a key among the JVM's own system
 * properties through System.getProperty.
 */
package com.sysaza.cleaner.app.fc.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.sysaza.cleaner.app.StringDecryptor;

import h.h1_2;

public class SystemProperties {

    public static final String defaultValue;
    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;
    public static final String keyFour;
    public static final String keyFive;

    static {
        keyOne = StringDecryptor.xorDecode("", "");
        keyTwo = StringDecryptor.xorDecode("", "");
        keyThree = StringDecryptor.xorDecode("", "");
        defaultValue = StringDecryptor.xorDecode("", "");
        keyFour = StringDecryptor.xorDecode("", "");
        keyFive = StringDecryptor.xorDecode("", "");
    }

    @SuppressLint("PrivateApi")
    @h1_2
    public static String getSystemProperty(final String s) {
        final String property = System.getProperty(s);
        if (!TextUtils.isEmpty(property)) {
            return property;
        }
        // A null property and a zero-length property both fall back to defaultValue, so callers
        // cannot tell an absent property from a blank one.
        return defaultValue;
    }

}
