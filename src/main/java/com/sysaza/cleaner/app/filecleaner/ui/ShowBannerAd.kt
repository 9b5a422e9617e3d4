package com.sysaza.cleaner.app.filecleaner.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import androidx.media3.common.v0_2
import com.jallazo.AdRequest
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdEventLogger
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.lib.log.Logger
import kotlinx.coroutines.flow.firstOrNull

suspend fun loadAndShowBanner(
    request: ProviderRequest,
    activity: BaseScanActivity<*, *>,
    container: ViewGroup,
    adRequest: AdRequest
) {
    AdEventLogger.logRequest(request.adRequest)
    val loader = AdManager.bannerLoader
    val config = request.adRequest
    val result: ProviderResult<Unit>
    if (ProviderCallbacks.availableCount(loader, config.unit) > 0) {
        result = ProviderResult.Success(Unit)
    } else {
        loader.requestTracker.track(request)
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + config)
        val adFlow = ProviderCallbacks.loadFlow(loader, config.unit)
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + config + StringDecryptor.xorDecode("", "")
        )
        val loadedAd = adFlow.firstOrNull()
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + request.adRequest + StringDecryptor.xorDecode("", "") + loadedAd
        )
        result = if (loadedAd == null) ProviderResult.Failure(8) else ProviderResult.Success(Unit)
        if (result is ProviderResult.Failure) {
            AdEventLogger.logFailure(request.adRequest, result)
        }
    }
    // Wait until the activity is resumed before showing the banner
    activity.withResumed { }
    if (result is ProviderResult.Success) {
        val adResult = AdManager.bannerLoader.getAd(request)
        if (adResult is ProviderResult.Success) {
            val bannerAd = adResult.value
            container.visibility = View.VISIBLE
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                activity.lifecycle.addObserver(bannerAd)
                bannerAd.show(container, adRequest)
            } else {
                val log = rb.b_2.a
                log.c(
                    v0_2.q("", "", log)
                        .append(StringDecryptor.xorDecode("", ""))
                        .append(activity.lifecycle.currentState).toString()
                )
            }
        }
    }
}
