/*
 * Estimates a size figure from the files in a directory that NameMatchFilter accepts. For each
 * match it reads the text at its path plus fileSuffix as an integer and takes the
 * MaxOfListFunction result over those pairs. A nonzero result is divided by 1000; otherwise the
 * number is parsed from a line in configFilePath. countCacheFiles counts the same matches.
 */
package com.sysaza.cleaner.app.fc.util;

import android.text.TextUtils;
import android.util.Pair;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.utils.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class JunkFileUtils {
    public static final String configFilePath;
    public static final String fileSuffix;

    static {
        configFilePath = StringDecryptor.xorDecode("", "");
        fileSuffix = StringDecryptor.xorDecode("", "");
    }

    public static long getJunkSize() {
        final MaxOfListFunction maxOfListFunction = new MaxOfListFunction();
        int i = 0;
        final File file = new File(StringDecryptor.xorDecode("", ""));
        Integer value2;
        if (file.exists()) {
            final File[] listFiles = file.listFiles(new NameMatchFilter());
            if (listFiles != null && listFiles.length >= 1) {
                // Holds pairs of path and parsed value. A file whose companion text is missing or
                // not an integer is skipped by the catch.
                final ArrayList list = new ArrayList();
                for (final File file2 : listFiles) {
                    final String absolutePath = file2.getAbsolutePath();
                    try{
                        int parseInt = Integer.parseInt(FileUtils.readText(absolutePath + JunkFileUtils.fileSuffix));
                        list.add(new Pair((absolutePath), parseInt));
                    }catch (Throwable ignore){}
                }
                value2 = maxOfListFunction.apply(list);
            } else {
                // A null list makes MaxOfListFunction return 0, which sends control to the
                // fallback below.
                value2 = maxOfListFunction.apply(null);
            }
        } else {
            value2 = maxOfListFunction.apply(null);
        }
        final long n;
        if ((n = value2) != 0L) {
            // For example, 2500000 becomes 2500. The fallback path below returns its number
            // without this division.
            return n / 1000L;
        }
        // Fallback: parse the number after ':' in the matching line of the config file
        String line = FileUtils.findLine(JunkFileUtils.configFilePath, StringDecryptor.xorDecode("", ""));
        if (!TextUtils.isEmpty(line)) {
            final int index = line.indexOf(':');
            if (index >= 0) {
                // A line such as "x: 1234.7" yields 1234 because the cast truncates the float.
                // Without a ':' the result stays 0.
                i = (int) Float.parseFloat(line.substring(index + 1).trim());
            }
        }
        return i;
    }

    public static int countCacheFiles() {
        try {
            return new File(StringDecryptor.xorDecode("", "")).listFiles(new NameMatchFilter()).length;
        } catch (Exception e) {
            // listFiles returns null when the directory is missing or unreadable. The resulting
            // exception is caught, and 1 is returned rather than 0.
            return 1;
        }
    }

    public static class NameMatchFilter implements FileFilter {
        @Override
        public final boolean accept(final File file) {
            return Pattern.matches(StringDecryptor.xorDecode("", ""), file.getName());
        }
    }

}
