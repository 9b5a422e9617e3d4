package com.sysaza.cleaner.app

import app.di.Analytics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import com.jallazo.AdResponse
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.ads.AdEventLogger
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.ActivityMonitor
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import logging.AppLog

private suspend fun SplashActivity.launchOpenAdCoroutine() {
    val providerRequest = ProviderRequest(this, AdPlacements.openSpot)
    val timeoutMs = splashDurationMs
    val adRequest = providerRequest.request
    AdEventLogger.logAdEvent(adRequest)
    val provider = AdManager.openAdProvider
    val format = adRequest.format
    val result: ProviderResult<Unit>
    // An ad that is already cached needs no loading
    if (ProviderCallbacks.cachedCount(provider, format) > 0) {
        result = ProviderResult.Success(Unit)
    } else {
        provider.setup(providerRequest)
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + adRequest)
        val flow = ProviderCallbacks.observeLoad(provider, format)
        // Without a positive timeout, wait for the load without limit
        val response: AdResponse? = if (timeoutMs <= 0L) {
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + adRequest + StringDecryptor.xorDecode("", "")
            )
            flow.firstOrNull()
        } else {
            withTimeoutOrNull(timeoutMs) { flow.firstOrNull() }
        }
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + providerRequest.request +
                StringDecryptor.xorDecode("", "") + response
        )
        result = if (response == null) ProviderResult.Failure(8) else ProviderResult.Success(Unit)
        if (result is ProviderResult.Failure) {
            AdEventLogger.logAdResult(providerRequest.request, result)
        }
    }

    isAdShown = result is ProviderResult.Success
    AppLog.info("${StringDecryptor.xorDecode("", "")}${StringDecryptor.xorDecode("", "")}$isAdShown")

    if (isAdShown) {
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            if (ActivityMonitor.activityCount > 0) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
        )
    } else if (result is ProviderResult.Failure) {
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            if (ActivityMonitor.activityCount > 0) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
        )
    }

    lifecycle.withResumed {
        AppLog.debug(StringDecryptor.xorDecode("", "") + StringDecryptor.xorDecode("", ""))
    }

    if (result is ProviderResult.Success) {
        Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        val openSpot = AdPlacements.openSpot
        // The outer result tells whether a cached ad was found, the inner one whether it was shown
        val showResult: ProviderResult<ProviderResult<AdItem>> =
            when (val cached = AdManager.openAdProvider.request<AdItem>(ProviderRequest(this, openSpot))) {
                is ProviderResult.Success -> {
                    val adItem: AdItem = cached.value
                    adRequested = true
                    pauseProgress(StringDecryptor.xorDecode("", ""))
                    val success = suspendCancellableCoroutine<Boolean> { continuation ->
                        if (isFinishing) {
                            AppLog.error(
                                "${StringDecryptor.xorDecode("", "")}${StringDecryptor.xorDecode("", "")}$openSpot${StringDecryptor.xorDecode("", "")}"
                            )
                            continuation.resume(false)
                        } else if (isDestroyed) {
                            AppLog.error(
                                "${StringDecryptor.xorDecode("", "")}${StringDecryptor.xorDecode("", "")}$openSpot${StringDecryptor.xorDecode("", "")}"
                            )
                            continuation.resume(false)
                        } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            adItem.show(this, openSpot) { shown ->
                                if (continuation.isActive) {
                                    continuation.resume(shown)
                                } else {
                                    AppLog.error(
                                        "${StringDecryptor.xorDecode("", "")}${StringDecryptor.xorDecode("", "")}$openSpot${StringDecryptor.xorDecode("", "")}"
                                    )
                                }
                            }
                        } else {
                            AppLog.error(
                                "${StringDecryptor.xorDecode("", "")}${StringDecryptor.xorDecode("", "")}$openSpot${StringDecryptor.xorDecode("", "")}${lifecycle.currentState}"
                            )
                            continuation.resume(false)
                        }
                    }
                    ProviderResult.Success(if (success) ProviderResult.Success(adItem) else ProviderResult.Failure(10))
                }
                is ProviderResult.Failure -> ProviderResult.Failure(cached.code)
            }
        val isOpenSuccess = showResult is ProviderResult.Success
        AppLog.debug("${StringDecryptor.xorDecode("", "")}${StringDecryptor.xorDecode("", "")}$isOpenSuccess")
        progressAnimator.end()
        if (isOpenSuccess) {
            Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        } else {
            Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
    }
    if (result is ProviderResult.Failure) {
        AppLog.debug(StringDecryptor.xorDecode("", "") + StringDecryptor.xorDecode("", ""))
        progressAnimator.end()
    }
}
