/*
 * Provides a fixed list of twenty-one decoded channel strings, built once when the class
 * initializes.
 */
package com.sysaza.cleaner.app.push;

import com.sysaza.cleaner.app.StringDecryptor;

import java.util.Arrays;
import java.util.List;

public class PushConfig2 {
    /**
     * Arrays.asList returns a fixed-size list: add or remove throws UnsupportedOperationException,
     * while set replaces entries. If a decode throws during static initialization, the first use
     * of the class fails with ExceptionInInitializerError.
     */
    public static final List<String> pushChannels = Arrays.asList(
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""));
}
