/*
 * Loads a banner ad when none is cached, then shows it in a container once the activity is
 * resumed. A cached ad counts as success immediately. Otherwise the loader is set up and the first
 * value from the load flow decides the outcome; null becomes Failure(8) and is logged. Only on
 * success does the function request the ad item, cast it to NativeAdItem, make the container
 * visible, register the ad as a lifecycle observer and show it.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import androidx.media3.common.v0_2
import com.jallazo.AdRequest
import com.jallazo.item.AdItem
import com.jallazo.item.NativeAdItem
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdEventLogger
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.lib.log.Logger
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLog

suspend fun loadAndShowBanner(
    request: ProviderRequest,
    activity: BaseScanActivity<*, *>,
    container: ViewGroup,
    adRequest: AdRequest
) {
    AdEventLogger.logAdEvent(request.request)
    val loader = AdManager.adLoader
    val config = request.request
    val result: ProviderResult<Unit>
    // With at least one ad cached for this format, loading is skipped entirely.
    if (ProviderCallbacks.cachedCount(loader, config.format) > 0) {
        result = ProviderResult.Success(Unit)
    } else {
        loader.setup(request)
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + config)
        val adFlow = ProviderCallbacks.observeLoad(loader, config.format)
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + config + StringDecryptor.xorDecode("", "")
        )
        // Suspends until the flow emits once. If the flow completes without emitting, the result
        // is null.
        val loadedAd = adFlow.firstOrNull()
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + request.request + StringDecryptor.xorDecode("", "") + loadedAd
        )
        result = if (loadedAd == null) ProviderResult.Failure(8) else ProviderResult.Success(Unit)
        if (result is ProviderResult.Failure) {
            AdEventLogger.logAdResult(request.request, result)
        }
    }
    // Wait until the activity is resumed before showing the banner
    activity.withResumed { }
    if (result is ProviderResult.Success) {
        val adResult = AdManager.adLoader.request<AdItem>(request)
        if (adResult is ProviderResult.Success) {
            // Throws ClassCastException if the loader returns an AdItem that is not a
            // NativeAdItem.
            val bannerAd = adResult.value as NativeAdItem
            container.visibility = View.VISIBLE
            // Every state except DESTROYED is at least INITIALIZED, so the else branch only logs
            // when the activity has already been destroyed.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                activity.lifecycle.addObserver(bannerAd)
                bannerAd.show(container, adRequest)
            } else {
                val log = AppLog.logger
                log.info(
                    v0_2.q("", "", log)
                        .append(StringDecryptor.xorDecode("", ""))
                        .append(activity.lifecycle.currentState).toString()
                )
            }
        }
    }
}
