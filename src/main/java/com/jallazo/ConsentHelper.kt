package com.jallazo

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CompletableDeferred
import logging.AppLog

/** Asks for ad consent through Google's User Messaging Platform where the user's region requires it. */
class ConsentHelper(activity: Activity) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    /** Updates the consent status, then shows the consent form if one is required; code 0 when both steps succeed. */
    suspend fun load(activity: Activity): ConsentResult {
        val params = ConsentRequestParameters.Builder().build()
        val update = CompletableDeferred<ConsentResult>()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { update.complete(ConsentResult(0, "")) },
            { error ->
                val result = if (error == null) ConsentResult(0, "") else ConsentResult(error.errorCode, error.message)
                AppLog.logger.withTag("AdsProvider").debug("EEA.requestConsentInfoUpdate $result")
                update.complete(result)
            }
        )
        val updateResult = update.await()
        if (updateResult.code != 0) return updateResult
        val form = CompletableDeferred<ConsentResult>()
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormDismissListener(form))
        return form.await()
    }
}
