package android.support.v4.media;

import logging.AppLog;

/** The app's merged helper: sets the logger's tag and starts the message. */
public final class h_2 {
    public static StringBuilder y(AppLog.Logger logger, String tag) {
        logger.setTag(tag);
        return new StringBuilder();
    }
}
