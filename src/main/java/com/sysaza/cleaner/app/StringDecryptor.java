/*
 * Turns an encoded data string and an encoded key string into text. A helper first converts both
 * to byte arrays. Each data byte is then XORed in place with the key byte at the same position,
 * with the key wrapping around, and the bytes are read as UTF-8.
 */
package com.sysaza.cleaner.app;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringDecryptor {
    public static final crypto.XorCodec codec = new crypto.XorCodec();

    public static String xorDecode(String encryptedData, String keyData) {
        byte[] data = com.github.megatronking.stringfog.a_2.a(encryptedData);
        byte[] key = com.github.megatronking.stringfog.a_2.a(keyData);
        codec.getClass();
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIdx = 0;

        // XOR each byte with the key, repeating the key as needed
        for (int i = 0; i < dataLen; i++) {
            // Wraps the key index, so a 3-byte key is applied at positions 0, 1, 2, 0, 1 and so on
            // along the data.
            if (keyIdx >= keyLen) {
                keyIdx = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIdx]);
            keyIdx++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }
}
