package com.jallazo

import com.jallazo.item.NativeAdItem

/** The app's per-scene ad config as the provider asks for it. */
interface AdConfigProvider {
    enum class LoadReason { Preload, Show }

    fun getAdUnits(scene: AdRequest): List<UnitId>
    fun isNetworkAvailable(scene: AdRequest, reason: LoadReason?): Boolean
    fun getNativeLayoutId(placementId: NativeAdItem): Int
    fun canShow(scene: AdRequest, reason: LoadReason?): Boolean
}
