/*
 * Hashes a byte array with MD5 and returns the 16-byte digest as a 32-character lowercase hex
 * string, or "" if hashing fails.
 */
package com.sysaza.cleaner.lib.utils;

import com.sysaza.cleaner.lib.log.Logger;

import java.security.MessageDigest;

public class Md5Utils {

    public static final int DEFAULT_VALUE = 0;

    public static String md5Hex(final byte[] data) {
        String retData = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            byte[] pmdDigest = messageDigest.digest();
            StringBuilder md5StrBuff = new StringBuilder();
            String temp;
            for (byte b : pmdDigest) {
                // Masking with 0xff turns negative bytes into 0 to 255. Single-digit results are
                // padded with a leading zero, so 0x0a becomes "0a" and every byte takes exactly
                // two characters.
                temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    md5StrBuff.append("0").append(temp);
                } else {
                    md5StrBuff.append(temp);
                }
            }
            return md5StrBuff.toString();
        } catch (Throwable e) {
            // Failures are only logged, and the method falls through to return the empty retData.
            Logger.logInternal(Logger.LogLevel.DEBUG, null, "p", e);
        }
        return retData;
    }

    public interface Callback {}
}
