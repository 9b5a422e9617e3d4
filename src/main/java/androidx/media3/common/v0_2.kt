package androidx.media3.common

import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import logging.AppLog

/** The app's outlined log and analytics helpers (shared code the compiler moved out of its callers). */
object v0_2 {
    /** Sets the logger's tag to the hidden string and returns an empty builder for the message. */
    @JvmStatic
    fun q(tagKey: String, tagData: String, log: AppLog.Logger): StringBuilder {
        log.tag(StringDecryptor.xorDecode(tagKey, tagData))
        return StringBuilder()
    }

    /** Logs one event: the hidden string is its category, [action] its name. */
    @JvmStatic
    fun B(categoryKey: String, categoryData: String, analytics: Analytics, action: String) {
        analytics.logEvent(StringDecryptor.xorDecode(categoryKey, categoryData), action)
    }
}
