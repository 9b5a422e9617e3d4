package androidx.media3.common;

import com.sysaza.cleaner.app.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import app.di.Analytics;
import logging.AppLog;

/** The app's merged helpers for events, log lines and messages. */
public final class v0_2 {

    /** Logs the event named by the hidden string with one label. */
    public static void B(String category, String categoryKey, Analytics analytics, String label) {
        analytics.logEvent(StringDecryptor.xorDecode(category, categoryKey), label);
    }

    /** Sets the logger's tag to the hidden string and starts the message. */
    public static StringBuilder q(String tag, String tagKey, AppLog.Logger logger) {
        logger.setTag(StringDecryptor.xorDecode(tag, tagKey));
        return new StringBuilder();
    }

    /** "<prefix><value><suffix>" */
    public static String j(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** Closes a toString() text. */
    public static String m(StringBuilder builder) {
        return builder.append('}').toString();
    }

    public static String m(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static <T> List<T> s() {
        return new ArrayList<>();
    }
}
