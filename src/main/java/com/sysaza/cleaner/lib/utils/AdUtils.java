package com.sysaza.cleaner.lib.utils;

import com.sysaza.cleaner.lib.log.Logger;

import java.util.Random;

public class AdUtils {
    private static final Random RANDOM = new Random();

    /** Whether this chance to show goes ahead: {@code rate} percent of chances do. */
    public static boolean checkRate(int rate, String tag, String scene) {
        boolean pass = RANDOM.nextInt(100) < rate;
        if (!pass) {
            Logger.logDebug(tag, scene + " rate " + rate);
        }
        return pass;
    }
}
