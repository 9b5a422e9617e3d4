/*
 * Decrypts a byte array with single DES in ECB mode with PKCS5 padding, using a key derived from
 * the bytes of a string.
 */
package com.sysaza.cleaner.lib.utils;

import com.sysaza.cleaner.lib.log.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {

    public static byte[] desDecrypt(String key, byte[] data) {
        byte[] result = null;
        try {
            // key.getBytes() uses the platform default charset. DESKeySpec reads the first 8 bytes
            // and throws if there are fewer, which ends in the null return below.
            DESKeySpec keySpec = new DESKeySpec(key.getBytes());
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            result = cipher.doFinal(data);
        } catch (Exception e) {
            // Any failure, such as a bad key, bad padding or a null argument, is logged and turned
            // into a null result instead of an exception.
            Logger.logDebug("EncryptUtil", e.getMessage());
            return null;
        }
        return result;
    }

    public interface Callback {}
}
