package com.sysaza.cleaner.app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed

import com.jallazo.item.NativeAdItem
import com.jallazo.provider.AdLoader
import com.jallazo.AdRequest
import com.jallazo.provider.AdResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdReporter
import com.sysaza.cleaner.app.ads.AdSpots
import com.sysaza.cleaner.app.ads.AdsManager
import com.sysaza.cleaner.lib.log.AppLog

import kotlinx.coroutines.flow.firstOrNull

import app.databinding.AbstractStatsBinding as DialogExitBinding
import logging.Logger

/** Loads the native ad of the exit dialog and shows it once the dialog is resumed. */
class RefreshNativeAdCoroutine(private val dialog: ExitDialog) {

    suspend fun invokeSuspend() {
        val result: AdResult<Unit> = run {
            val request = AdRequest(dialog.requireContext(), AdSpots.nativeSpot13)
            val spot = request.spot
            AdReporter.reportRequest(spot)
            val cache = AdsManager.nativeCache
            val placement = spot.placement
            // An ad for this placement is already cached, nothing to load
            if (AdLoader.cachedCount(cache, placement) > 0) {
                return@run AdResult.Success(Unit)
            }
            cache.pendingRequests.add(request)
            AppLog.log(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + spot)
            val adFlow = AdLoader.load(cache, placement)
            AppLog.log(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + spot + StringDecryptor.xorDecode("", "")
            )
            val loadedAd = adFlow.firstOrNull()
            AppLog.log(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + request.spot + StringDecryptor.xorDecode("", "") + loadedAd
            )
            val loadResult: AdResult<Unit> =
                if (loadedAd == null) AdResult.Failure(8) else AdResult.Success(Unit)
            if (loadResult is AdResult.Failure) {
                AdReporter.reportFailure(request.spot, loadResult)
            }
            loadResult
        }
        dialog.lifecycle.withResumed {
            if (result is AdResult.Success<*>) {
                val spot = AdSpots.nativeSpot13
                val adResult = AdsManager.nativeCache.take(AdRequest(dialog.requireContext(), spot))
                if (adResult is AdResult.Success<*>) {
                    val adItem = adResult.value as NativeAdItem
                    val viewLifecycleOwner = dialog.viewLifecycleOwner
                    val binding = dialog.binding!! as DialogExitBinding
                    val container = binding.adContainer
                    viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
                    if (viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                        viewLifecycleOwner.lifecycle.addObserver(adItem)
                        adItem.show(container, spot)
                    } else {
                        Logger.log(
                            StringDecryptor.xorDecode("", "") + StringDecryptor.xorDecode("", "") +
                                viewLifecycleOwner.lifecycle.currentState
                        )
                    }
                }
            }
        }
    }
}
