package com.jallazo.provider

import com.jallazo.AdFormat
import com.jallazo.AdResponse
import com.jallazo.item.AdItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** What a screen can ask of an ad provider. */
interface ProviderCallbacks {
    /** Starts loading an ad for the placement unless one is cached or loading. */
    fun setup(request: ProviderRequest)

    /** Takes the cached ad for the placement's format. */
    fun <T : AdItem> request(request: ProviderRequest): ProviderResult<T>

    /** Every ad that finishes loading. */
    fun getState(): SharedFlow<AdResponse>

    companion object {
        /** Number of ads of [format] ready to show. */
        @JvmStatic
        fun cachedCount(provider: AdProvider, format: AdFormat): Int = provider.cachedCount(format)

        /** Waits for the load of [format] in flight and emits its ad if it filled; completes empty otherwise. */
        @JvmStatic
        fun observeLoad(provider: AdProvider, format: AdFormat): Flow<AdResponse> = provider.observeLoad(format)

        /** Milliseconds before [format] may be loaded again after a failed load. */
        @JvmStatic
        fun getRemainingCooldown(provider: AdProvider, format: AdFormat): Long =
            provider.remainingCooldown(format)
    }
}
