/*
 * Callbacks the ad code sends to the app. For a load, AdProvider reports onLoadSkipped, or
 * onUnitLoadStart followed by onUnitLoaded and onAdPrepared, or by onUnitLoadFailed, for each unit
 * it tries. It reports onLoadError once every unit has failed. Each AdItem reports its shown,
 * failed, clicked, closed and paid events itself.
 */
package com.jallazo

import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderResult
import com.jallazo.source.max.MaxPaidImpl
import kotlin.time.Duration

/** What the ad provider reports to the app while loading and showing ads. */
interface AdEventListener {
    fun onAdClicked(item: AdItem, scene: AdRequest?)
    fun onPaidEvent(source: AdRevenueSource?, scene: AdRequest)
    fun onAdShown(item: AdItem, scene: AdRequest)
    fun onLoadSkipped(scene: AdRequest, reason: AdConfigProvider.LoadReason?)
    fun onLoadError(scene: AdRequest?, result: ProviderResult.Failure?)
    fun onAdShowFailed(item: AdItem, scene: AdRequest, error: String)
    fun onUnitLoadFailed(scene: AdRequest, unit: UnitId, result: ProviderResult.Failure, loadTime: Duration)
    fun onUnitLoadStart(scene: AdRequest, unit: UnitId)
    fun onMaxPaid(impl: MaxPaidImpl?, scene: AdRequest)
    fun onAdPrepared(item: AdItem, scene: AdRequest)
    fun onAdClosed(item: AdItem, scene: AdRequest)
    fun onUnitLoaded(scene: AdRequest, unit: UnitId, item: AdItem, loadTime: Duration)
}
