package com.mbridge.msdk.video.bt.component

import com.sysaza.cleaner.app.StringDecryptor
import logging.AppLog

/** The app's outlined log helpers (shared code the compiler moved out of its callers). */
object e_2 {
    /** Sets the logger's tag to the first hidden string and returns the second one, the message. */
    @JvmStatic
    fun f(tagKey: String, tagData: String, log: AppLog.Logger, msgKey: String, msgData: String): String {
        log.tag(StringDecryptor.xorDecode(tagKey, tagData))
        return StringDecryptor.xorDecode(msgKey, msgData)
    }
}
