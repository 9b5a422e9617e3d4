/*
 * Loads a native ad and injects it into the frame of one RecyclerView item in the result list.
 * run() first makes sure the loader holds an ad of the requested format: either a cached one, or a
 * new load whose first emission it waits for. It then requests the ad item from the provider, sets
 * vertical margins on the frame, attaches the item to the adapter's lifecycle and shows it. The
 * adapter's visible flag records whether an item was obtained. run() suspends while it waits, so
 * it must be called from a coroutine.
 */
package com.sysaza.cleaner.app.fc.ui.result

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jallazo.item.AdItem
import com.jallazo.item.NativeAdItem
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdEventLogger
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DensityUtils
import app.databinding.FrameBinding
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLog

// ─── 加载原生广告：父视图 RecycleView Item 视图注入 ──────────
internal class NativeAdUpdateCoroutine(
    private val adapter: ResultAdapter,
    private val itemBinding: FrameBinding
) {

    suspend fun run() {
        // adapter.ad must be set before run(); the !! throws otherwise.
        val request = ProviderRequest(adapter.context, adapter.ad!!)
        val ad = request.request
        AdEventLogger.logAdEvent(ad)
        val provider = AdManager.adLoader
        val type = ad.format
        val outcome: ProviderResult<Unit>
        // 已有同类型请求在加载时不再重复加载
        if (ProviderCallbacks.cachedCount(provider, type) > 0) {
            outcome = ProviderResult.Success(Unit)
        } else {
            provider.setup(request)
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + ad)
            val flow = ProviderCallbacks.observeLoad(provider, type)
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + ad + StringDecryptor.xorDecode("", "")
            )
            // firstOrNull suspends until the load flow emits once. If the flow completes without a
            // value it returns null, which becomes Failure(8) and is logged.
            val loaded = flow.firstOrNull()
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + request.request + StringDecryptor.xorDecode("", "") + loaded
            )
            outcome = if (loaded == null) ProviderResult.Failure(8) else ProviderResult.Success(Unit)
            if (outcome is ProviderResult.Failure) {
                AdEventLogger.logAdResult(request.request, outcome)
            }
        }

        if (outcome is ProviderResult.Success) {
            // This is a separate request built from the same adapter context and format, and it
            // draws on the ad loaded above.
            val res = AdManager.adProvider.request<AdItem>(
                ProviderRequest(
                    adapter.context,
                    adapter.ad!!
                )
            )
            val shown = res is ProviderResult.Success
            if (res is ProviderResult.Success) {
                // The cast assumes the provider returns a NativeAdItem for this format. Any other
                // AdItem type throws here.
                val adItem = res.value as NativeAdItem

                val layoutParams = itemBinding.frame.layoutParams
                if (layoutParams is RecyclerView.LayoutParams) {
                    // 6 dp is converted to pixels; for example, it becomes 18 px at a density of
                    // 3.0.
                    val margin = DensityUtils.dpToPx(adapter.context, 6.0f)
                    layoutParams.topMargin = margin
                    layoutParams.bottomMargin = margin
                    itemBinding.frame.requestLayout()
                }

                val adFormat = adapter.ad!!
                val owner = adapter.lifecycleOwner
                // INITIALIZED ranks above only DESTROYED, so this check skips just an owner that
                // has been destroyed.
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    owner.lifecycle.addObserver(adItem)
                    adItem.show(itemBinding.frame, adFormat)
                } else {
                    AppLog.warn("${StringDecryptor.xorDecode("", "")}${owner.lifecycle.currentState}")
                }
            }
            // The flag is written only when the load step succeeded. A load failure leaves it
            // unchanged, and a destroyed owner still sets it to true.
            adapter.visible = shown
        }
    }
}
