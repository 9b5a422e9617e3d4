/*
 * Abstract base with two subclasses whose constructors each create a SimpleDateFormat using the
 * same millisecond and zone-offset pattern.
 */
package com.sysaza.cleaner.lib.log;

import java.text.SimpleDateFormat;

public abstract class TimestampFormat {

    public static class LogTimestampFormat extends TimestampFormat {
        public LogTimestampFormat() {
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
        }
    }

    public static class FileTimestampFormat extends TimestampFormat {
        public FileTimestampFormat() {
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
        }
    }
}
