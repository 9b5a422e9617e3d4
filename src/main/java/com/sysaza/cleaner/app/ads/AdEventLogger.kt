/*
 * Reports ad requests and ad load failures to Analytics, but only for requests that
 * AdManager.canShow accepts. Both methods pick an event label from the ordinal of the request's
 * format and send it with the request's tag. The failure path also sends TAG and a detail string
 * chosen by the failure code.
 */
package com.sysaza.cleaner.app.ads

import app.di.Analytics
import com.jallazo.AdRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor

object AdEventLogger {
    @JvmField
    val TAG: String = StringDecryptor.xorDecode("", "")

    @JvmStatic
    fun logAdEvent(request: AdRequest) {
        if (!AdManager.canShow(request)) return

        // Only format ordinals 0, 1 and 2 map to a label. Any other format gives an empty string,
        // and the check below then skips logging.
        val event = when (request.format.ordinal) {
            0 -> StringDecryptor.xorDecode("", "")
            1 -> StringDecryptor.xorDecode("", "")
            2 -> StringDecryptor.xorDecode("", "")
            else -> ""
        }

        if (event.isNotEmpty()) {
            Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), event, request.tag)
        }
    }

    @JvmStatic
    fun logAdResult(request: AdRequest, error: ProviderResult.Failure) {
        // Only log if the ad can be shown
        if (!AdManager.canShow(request)) return

        val code = error.code
        // Failures with code 2 are dropped here, before any label is built or sent.
        if (code == 2) return

        val event = when (request.format.ordinal) {
            0 -> StringDecryptor.xorDecode("", "")
            1 -> StringDecryptor.xorDecode("", "")
            2 -> StringDecryptor.xorDecode("", "")
            else -> ""
        }

        // Codes 4, 7, 8, 10 and 13 get a fixed label. Any other code, for example 3, becomes "3"
        // followed by another decoded string and then the error message.
        val screen = when (code) {
            4 -> StringDecryptor.xorDecode("", "")
            10 -> StringDecryptor.xorDecode("", "")
            13 -> StringDecryptor.xorDecode("", "")
            7 -> StringDecryptor.xorDecode("", "")
            8 -> StringDecryptor.xorDecode("", "")
            else -> code.toString() + StringDecryptor.xorDecode("", "") + error.message
        }

        // Unlike logAdEvent, this call is made even when the event label is empty.
        Analytics.getInstance().logEventWithParams(
            StringDecryptor.xorDecode("", ""),
            event,
            request.tag,
            TAG,
            screen
        )
    }
}
