/*
 * Loads ads per format and caches them for later display. setup checks the config provider, the
 * cache size and the retry cooldown, then marks the format as in flight. loadUnit then tries the
 * scene's units one at a time until a network returns an ad or the list runs out. A success is
 * queued, clears the mark and is emitted on loaded; running out sets a 30 s cooldown. request
 * hands out the oldest cached ad.
 */
package com.jallazo.provider

import android.os.SystemClock
import com.jallazo.AdConfigProvider
import com.jallazo.AdFormat
import com.jallazo.AdResponse
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import logging.AppLog
import kotlin.time.TimeSource

/**
 * Loads ads through the configured networks in the order the app's config gives for each scene,
 * keeps up to [TypeOption.cacheSize] of each format and hands them out to be shown.
 */
class AdProvider(private val config: AdProviderConfig) : ProviderCallbacks {
    /** How many ads of a format to keep, and whether a shown one is replaced at once. */
    class TypeOption(val cacheSize: Int, val autoReload: Boolean)

    /**
     * Holds the oldest ad first for each format, and is read and written only inside
     * synchronized(cache).
     */
    private val cache = HashMap<AdFormat, ArrayDeque<AdResponse>>()
    /**
     * Formats whose load chain is running. At most one chain runs per format, and observeLoad
     * waits on this set.
     */
    private val inFlight = MutableStateFlow<Set<AdFormat>>(emptySet())
    /**
     * The elapsedRealtime before which setup will not load the format again after all its units
     * failed.
     */
    private val retryAt = HashMap<AdFormat, Long>()
    /**
     * With no collector an emitted response is dropped here, but the ad still stays in the cache.
     */
    private val loaded = MutableSharedFlow<AdResponse>(extraBufferCapacity = 16)

    private val log get() = AppLog.logger.withTag("AdsProvider")

    /** Starts the networks' SDKs, then loads the first placement's ad. */
    fun initialize(request: ProviderRequest) {
        /**
         * Falls back to the activity itself when applicationContext is null.
         */
        val context = request.activity.applicationContext ?: request.activity
        config.providers.values.forEach { it.initialize(context) }
        setup(request)
    }

    fun cachedCount(format: AdFormat): Int = synchronized(cache) { cache[format]?.size ?: 0 }

    fun remainingCooldown(format: AdFormat): Long =
        maxOf(0L, (retryAt[format] ?: 0L) - SystemClock.elapsedRealtime())

    fun observeLoad(format: AdFormat): Flow<AdResponse> = flow {
        // Suspends until no load of the format is running, then emits the cached head without
        // removing it. It completes without emitting if the cache is empty.
        inFlight.first { format !in it }
        synchronized(cache) { cache[format]?.firstOrNull() }?.let { emit(it) }
    }

    override fun getState(): SharedFlow<AdResponse> = loaded

    override fun setup(request: ProviderRequest) {
        val scene = request.request
        val format = scene.format
        val configProvider = config.configProvider ?: return
        val reason = AdConfigProvider.LoadReason.Preload
        // A format missing from typeOptions keeps one ad and is not reloaded when shown.
        val option = config.typeOptions[format] ?: TypeOption(1, false)
        if (!configProvider.canShow(scene, reason) || !configProvider.isNetworkAvailable(scene, reason)) {
            config.eventListener?.onLoadSkipped(scene, reason)
            return
        }
        // For example, with cacheSize 2 and 2 ads cached, or a failure 10 s ago (20 s left), this
        // returns without loading and without onLoadSkipped.
        if (cachedCount(format) >= option.cacheSize || remainingCooldown(format) > 0) return
        var started = false
        // Adding the format atomically lets only one caller start the chain; a caller that finds
        // it already present returns.
        inFlight.update { if (format in it) it else { started = true; it + format } }
        if (!started) return
        log.debug("load $scene")
        loadUnit(request, configProvider.getAdUnits(scene), 0)
    }

    private fun loadUnit(request: ProviderRequest, units: List<UnitId>, index: Int) {
        val scene = request.request
        val format = scene.format
        // Say there are 3 units and the unit at index 2 fails: the chain reaches index 3 here. It
        // sets the cooldown, reports NO_FILL and clears the in-flight mark.
        if (index >= units.size) {
            retryAt[format] = SystemClock.elapsedRealtime() + RETRY_DELAY_MS
            val failure = ProviderResult.Failure(ProviderResult.NO_FILL, "no fill")
            log.debug("load failed $scene $failure")
            config.eventListener?.onLoadError(scene, failure)
            inFlight.update { it - format }
            return
        }
        val unit = units[index]
        val source = config.providers[unit.source]
        // A unit with no registered provider or with an empty id is skipped without any event.
        if (source == null || unit.id.isEmpty()) {
            loadUnit(request, units, index + 1)
            return
        }
        config.eventListener?.onUnitLoadStart(scene, unit)
        val start = TimeSource.Monotonic.markNow()
        // On failure the callback recurses into the next unit, so units are tried strictly in
        // order.
        source.load(request.activity, unit, format) { result ->
            when (result) {
                is ProviderResult.Success -> {
                    val item = result.value
                    item.listener = config.eventListener
                    item.scene = scene
                    val response = AdResponse(scene, item)
                    // The ad is cached before the in-flight mark is cleared, so an observeLoad
                    // that wakes on the clear finds it.
                    synchronized(cache) { cache.getOrPut(format) { ArrayDeque() }.addLast(response) }
                    config.eventListener?.onUnitLoaded(scene, unit, item, start.elapsedNow())
                    config.eventListener?.onAdPrepared(item, scene)
                    inFlight.update { it - format }
                    loaded.tryEmit(response)
                }
                is ProviderResult.Failure -> {
                    config.eventListener?.onUnitLoadFailed(scene, unit, result, start.elapsedNow())
                    loadUnit(request, units, index + 1)
                }
            }
        }
    }

    /** Takes the cached ad of the placement's format, and starts loading its replacement where the format asks for it. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : AdItem> request(request: ProviderRequest): ProviderResult<T> {
        val scene = request.request
        val configProvider = config.configProvider
        if (configProvider != null && !configProvider.canShow(scene, AdConfigProvider.LoadReason.Show)) {
            return ProviderResult.Failure(ProviderResult.SKIPPED, "can not show")
        }
        // If canShow returned false above, SKIPPED came back before this point, so the cached ad
        // stays for later.
        val response = synchronized(cache) { cache[scene.format]?.removeFirstOrNull() }
            ?: return ProviderResult.Failure(ProviderResult.NO_CACHE, "no cached ad")
        // The reload starts only after an ad was taken, and setup still honours the cache size,
        // cooldown and in-flight state.
        if (config.typeOptions[scene.format]?.autoReload == true) setup(request)
        return ProviderResult.Success(response.item as T)
    }

    companion object {
        private const val RETRY_DELAY_MS = 30_000L
    }
}
