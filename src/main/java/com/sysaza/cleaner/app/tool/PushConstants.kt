package com.sysaza.cleaner.app.tool

/** How the app was opened this time: the launch source and the push that opened it, if any. */
object PushConstants {
    @JvmStatic
    var source: String = ""

    @JvmStatic
    var pushTag: String? = null

    @JvmStatic
    fun setPushAndNotification(source: String, pushTag: String?) {
        this.source = source
        this.pushTag = pushTag
    }
}
