package com.sysaza.cleaner.app.ads

import app.di.Analytics
import com.jallazo.AdRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor

object AdEventLogger {
    @JvmField
    val TAG: String = StringDecryptor.decrypt("", "")

    @JvmStatic
    fun logAdEvent(request: AdRequest) {
        if (!AdMgr.canShow(request)) return

        val event = when (request.format.ordinal) {
            0 -> StringDecryptor.decrypt("", "")
            1 -> StringDecryptor.decrypt("", "")
            2 -> StringDecryptor.decrypt("", "")
            else -> ""
        }

        if (event.isNotEmpty()) {
            Analytics.getInstance().logEvent(StringDecryptor.decrypt("", ""), event, request.tag)
        }
    }

    @JvmStatic
    fun logAdResult(request: AdRequest, error: ProviderResult.Error<*>) {
        // Only log if the ad can be shown
        if (!AdMgr.canShow(request)) return

        val code = error.code
        if (code == 2) return

        val event = when (request.format.ordinal) {
            0 -> StringDecryptor.decrypt("", "")
            1 -> StringDecryptor.decrypt("", "")
            2 -> StringDecryptor.decrypt("", "")
            else -> ""
        }

        val screen = when (code) {
            4 -> StringDecryptor.decrypt("", "")
            10 -> StringDecryptor.decrypt("", "")
            13 -> StringDecryptor.decrypt("", "")
            7 -> StringDecryptor.decrypt("", "")
            8 -> StringDecryptor.decrypt("", "")
            else -> code.toString() + StringDecryptor.decrypt("", "") + error.message
        }

        Analytics.getInstance().logEventWithParams(
            StringDecryptor.decrypt("", ""),
            event,
            request.tag,
            TAG,
            screen
        )
    }
}
