/*
 * Makes sure an ad for nativeSpot13 is cached, then shows it in the exit dialog's footer. In the
 * first stage, when the cache has no ad, the code sets the cache up with the request and suspends
 * until the load flow yields its first ad, which produces a success or a failure result. In the
 * second stage it waits for the dialog to resume, requests the ad again from the provider and, on
 * success, ties it to the view lifecycle and shows it in the footer frame.
 */
package com.sysaza.cleaner.app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed

import com.jallazo.item.NativeAdItem
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderCallbacks as AdLoader
import com.jallazo.provider.ProviderRequest as AdRequest
import com.jallazo.provider.ProviderResult as AdResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdEventLogger as AdReporter
import com.sysaza.cleaner.app.ads.AdPlacements as AdSpots
import com.sysaza.cleaner.app.ads.AdManager as AdsManager
import com.sysaza.cleaner.lib.log.Logger as AppLog

import kotlinx.coroutines.flow.firstOrNull

import app.databinding.AbstractStatsBinding as DialogExitBinding
import logging.AppLog as Logger

/** Loads the native ad of the exit dialog and shows it once the dialog is resumed. */
class RefreshNativeAdCoroutine(private val dialog: ExitDialog) {

    suspend fun invokeSuspend() {
        val result: AdResult<Unit> = run {
            val request = AdRequest(dialog.requireContext(), AdSpots.nativeSpot13)
            val spot = request.request
            AdReporter.logAdEvent(spot)
            val cache = AdsManager.adLoader
            val placement = spot.format
            // An ad for this placement is already cached, nothing to load
            if (AdLoader.cachedCount(cache, placement) > 0) {
                return@run AdResult.Success(Unit)
            }
            cache.setup(request)
            AppLog.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + spot)
            val adFlow = AdLoader.observeLoad(cache, placement)
            AppLog.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + spot + StringDecryptor.xorDecode("", "")
            )
            val loadedAd = adFlow.firstOrNull()
            AppLog.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + request.request + StringDecryptor.xorDecode("", "") + loadedAd
            )
            // A load flow that completes without an ad, or that emits null, becomes Failure(8),
            // and only that failure is reported to the event logger.
            val loadResult: AdResult<Unit> =
                if (loadedAd == null) AdResult.Failure(8) else AdResult.Success(Unit)
            if (loadResult is AdResult.Failure) {
                AdReporter.logAdResult(request.request, loadResult)
            }
            loadResult
        }
        // withResumed runs the block only while the dialog lifecycle is at least resumed and
        // suspends until then.
        dialog.lifecycle.withResumed {
            if (result is AdResult.Success<*>) {
                val spot = AdSpots.nativeSpot13
                val adResult = AdsManager.adProvider.request<AdItem>(AdRequest(dialog.requireContext(), spot))
                if (adResult is AdResult.Success<*>) {
                    // The cast assumes the provider returns a NativeAdItem for this spot and
                    // throws otherwise.
                    val adItem = adResult.value as NativeAdItem
                    val viewLifecycleOwner = dialog.viewLifecycleOwner
                    val binding = dialog.binding!! as DialogExitBinding
                    val container = binding.footerFrame
                    viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
                    // Every state except DESTROYED is at least INITIALIZED, so the else branch
                    // only logs when the view lifecycle is already destroyed.
                    if (viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                        // From here on the ad item observes the view lifecycle, and then it is
                        // drawn into the footer frame.
                        viewLifecycleOwner.lifecycle.addObserver(adItem)
                        adItem.show(container, spot)
                    } else {
                        Logger.w(
                            StringDecryptor.xorDecode("", "") + StringDecryptor.xorDecode("", "") +
                                viewLifecycleOwner.lifecycle.currentState
                        )
                    }
                }
            }
        }
    }
}
