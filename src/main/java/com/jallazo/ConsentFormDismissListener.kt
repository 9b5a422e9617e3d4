/*
 * Bridges the consent form's dismiss callback to a coroutine waiting on a CompletableDeferred,
 * logging the outcome at debug level.
 */
package com.jallazo

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlinx.coroutines.CompletableDeferred
import logging.AppLog

/**
 * Completes [deferred] with a [ConsentResult] built from the (nullable) [FormError].
 */
internal class ConsentFormDismissListener(private val deferred: CompletableDeferred<ConsentResult>) :
    ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(error: FormError?) {
        // A null error counts as success and maps to code 0 with an empty message.
        val info = if (null == error) {
            ConsentResult(0, "")
        } else {
            ConsentResult(error.errorCode, error.message)
        }
        AppLog.logger.withTag("AdsProvider").debug("EEA.loadAndShowConsentFormIfRequired $info")
        // Only the first completion takes effect; later calls leave the stored result unchanged.
        deferred.complete(info)
    }
}
