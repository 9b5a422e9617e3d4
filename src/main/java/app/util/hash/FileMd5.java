/*
 * Computes a file's MD5 digest as a 32-character uppercase hex string by streaming the file
 * through MessageDigest in 8192-byte chunks. computeMd5 returns null when MD5 is unavailable or
 * the file cannot be opened, and throws a RuntimeException on read errors. getFileMd5 wraps it and
 * logs any thrown exception, returning an empty string in its place.
 */
package app.util.hash;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FileMd5 {
    public static String getFileMd5(File file) {
        String str;
        try {
             // The result can still be null, because computeMd5 signals a missing file or
             // algorithm by returning null instead of throwing.
             str =computeMd5(file);
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("TL","Failed to calculate md5 for "+file.getAbsolutePath());
            str = "";
        }
        return str;
    }

    public static String computeMd5(File file) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.e("TL", "Exception while getting Digest", e);
            return null;
        }

        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Log.e("TL", "Exception while getting FileInputStream", e);
            return null;
        }

        byte[] inBuffer = new byte[8192];
        try {
            while (true) {
                int readBytes = inputStream.read(inBuffer);
                // read returns -1 at end of file; an empty file breaks at once and yields the
                // digest of no bytes.
                if (readBytes <= 0) {
                    break;
                }
                instance.update(inBuffer, 0, readBytes);
            }
            byte[] digest = instance.digest();
            String str = "%32s";
            // BigInteger drops leading zero digits, so the value is padded with spaces to 32
            // characters and the spaces then become zeros; a digest whose first byte is 0x0A
            // prints 31 digits and gets its leading 0 back.
            return String.format(str,new BigInteger(1, digest).toString(16)).replace(' ', '0').toUpperCase(Locale.US);
        } catch (IOException e2) {
            throw new RuntimeException("Unable to process file for MD5", e2);
        } finally {
            // Runs on every exit after the stream opened, including the IOException path, so the
            // file handle is always released.
            try {
                inputStream.close();
            } catch (IOException e3) {
                Log.e("TL", "Exception on closing MD5 input stream " + e3);
            }
        }
    }
}
