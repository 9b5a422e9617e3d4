package com.sysaza.cleaner.lib.utils;

import java.util.Calendar;

public class DateUtils {

    /** Start of the local day holding the given time, in milliseconds. */
    public static long toDay(long timeMs) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMs);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
