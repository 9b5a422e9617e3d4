/*
 * Looks up the device's advertising id and, when one is present, registers it as a test device
 * with EEA debug geography on the consent request builder.
 */
package com.jallazo

import android.app.Activity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import logging.AppLog

/**
 * Sets EEA debug geography for this device's advertising id on the consent request.
 */
internal suspend fun gatherConsent(activity: Activity, builder: ConsentRequestParameters.Builder): Any {
    val result = AdvertisingIdClient.getAdvertisingIdInfo(activity)
    // With an id, the result is what setConsentDebugSettings returns; with a null id the builder
    // is left unchanged, the missing id is logged, and the log call's result is returned.
    return result.id?.let {
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(it)
            .build()
        AppLog.logger.withTag("AdsProvider-EEA").info("setConsentDebugSettings with id=$it")
        builder.setConsentDebugSettings(debugSettings)

    } ?: AppLog.logger.withTag("AdsProvider-EEA").info("AdvertisingIdClient result null id")
}
