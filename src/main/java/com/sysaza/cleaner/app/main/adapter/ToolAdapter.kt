/*
 * Binds dashboard cards into a list and handles each item in one of two modes. An EmptyCard
 * becomes an ad slot: a coroutine in the owner's lifecycle scope checks the ad cache and loads if
 * needed. It then requests a native ad and shows it in the card's container. Any other card
 * becomes a grid of tool tiles, three per row, built as horizontal LinearLayouts inside the
 * binding. lifecycleOwner scopes the ad work and observes the ad once it is shown.
 */
package com.sysaza.cleaner.app.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallazo.item.AdItem
import com.jallazo.item.NativeAdItem
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdEventLogger
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.CardRowBinding
import logging.AppLog
import app.databinding.ProgressFrameBinding
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.dashboard.items.EmptyCard
import app.dashboard.items.ToolCard

class ToolAdapter(
    items: ArrayList<ToolCard>?,
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
) : BaseListAdapter<ViewDataBinding, ToolCard>(context, items) {


    /**
     * The adapter position doubles as the item id, so ids follow positions rather than card
     * identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.dc
    }


    override fun bindItem(
        binding: ViewDataBinding,
        item: ToolCard,
        holder: BindingViewHolder,
        position: Int
    ) {
        // The cast assumes the layout from getLayoutRes inflates to ProgressFrameBinding, and any
        // other binding type throws ClassCastException.
        val binding = (binding as ProgressFrameBinding)
        // The visibility flags below are chosen so the ad container shows only for EmptyCard,
        // while the tile grid and title show only for other cards.
        val addContainer = item is EmptyCard
        binding.containerFrame.visibility = if (addContainer) View.VISIBLE else View.GONE
        binding.progressRing.visibility = if (addContainer) View.GONE else View.VISIBLE
        binding.statusText.visibility = if (!addContainer) View.VISIBLE else View.GONE
        binding.statusText.setText(item.titleRes)
        if (addContainer) {
            // The ad work runs asynchronously and ends if lifecycleOwner's scope is cancelled, so
            // the ad may appear after bind returns.
            lifecycleOwner.lifecycleScope.launch {
                val providerRequest = ProviderRequest(context, AdPlacements.nativeSpot9)
                val request = providerRequest.request
                AdEventLogger.logAdEvent(request)
                val provider = AdManager.adProvider
                val formatObj = request.format
                // A cached ad for this format skips loading and counts as success at once.
                val result = if (ProviderCallbacks.cachedCount(AdManager.adLoader, formatObj) > 0) {
                    ProviderResult.Success(Unit)
                } else {
                    provider.delegate.setup(providerRequest)
                    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + request)
                    // The cache is observed only after the loader has been set up with this
                    // request.
                    val fetchFlow = ProviderCallbacks.observeLoad(AdManager.adLoader, formatObj)
                    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + request + StringDecryptor.xorDecode("", ""))
                    // firstOrNull suspends until the first emission and yields null only if the
                    // flow completes without emitting, which is turned into a Failure.
                    val count = fetchFlow.firstOrNull()
                    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + providerRequest.request + StringDecryptor.xorDecode("", "") + count)
                    val finalResult = if (count != null) ProviderResult.Success(Unit) else ProviderResult.Failure(8)
                    // Only a failed load is logged here, and a cached hit logs nothing at this
                    // step.
                    if (finalResult is ProviderResult.Failure) {
                        AdEventLogger.logAdResult(request, finalResult)
                    }
                    finalResult
                }
                if (result is ProviderResult.Success<*>) {
                    // A fresh request for the same placement takes the ready ad, and a non-Success
                    // result leaves the container empty.
                    val adResult = AdManager.adProvider.request<AdItem>(ProviderRequest(context, AdPlacements.nativeSpot9))
                    if (adResult is ProviderResult.Success<*>) {
                        val adItem = adResult.value as NativeAdItem
                        // The cast assumes the container's parent is a LinearLayout, and the 10dp
                        // top margin is applied before the ad is shown.
                        val lp = binding.containerFrame.layoutParams as LinearLayout.LayoutParams
                        lp.topMargin = DensityUtils.dpToPx(context, 10F)
                        binding.containerFrame.layoutParams = lp
                        // isAtLeast(INITIALIZED) is false only in DESTROYED, so the ad is shown
                        // unless the owner has been destroyed.
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                            // Registering the ad as an observer ties its callbacks to the owner's
                            // lifecycle.
                            lifecycleOwner.lifecycle.addObserver(adItem)
                            adItem.show(binding.containerFrame, AdPlacements.nativeSpot9)
                        } else {
                            AppLog.w(StringDecryptor.xorDecode("", "") + StringDecryptor.xorDecode("", "") + lifecycleOwner.lifecycle.currentState)
                        }
                    }
                }
            }
        } else {
            val list = item.getItems()
            // The count is padded toward a multiple of three, so 4 tools give 4 + (3 - 1) = 6
            // views: four tiles plus two blank placeholders.
            val itemCount = list.size + (3 - list.size % 3)
            val itemViews = ArrayList<View>()
            for (i in 0 until itemCount) {
                if (i < (item.getItems()).size) {
                    val toolBean = item.getItems()[i]
                    val itemBinding: CardRowBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.db, null, false)
                    itemBinding.container.setOnClickListener(ItemActionClickListener(toolBean, 2))
                    itemBinding.iconView.setImageResource(toolBean.iconRes)
                    itemBinding.labelText.setText(toolBean.titleRes)
                    itemViews.add(itemBinding.root)
                } else {
                    // Blank views fill the last row so its real tiles keep one-third width.
                    itemViews.add(View(context))
                }
            }
            // Old rows are removed first so rebinding a recycled holder does not stack a second
            // grid.
            if (binding.progressRing.childCount > 0) binding.progressRing.removeAllViews()
            val viewCount = itemViews.size
            var lineCounter = -1
            for (i in 0 until viewCount) {
                val itemView = itemViews[i]
                // Every third view starts a new row. For example, views 0–2 go in row 0 and views
                // 3–5 go in row 1.
                if (i % 3 == 0) {
                    lineCounter++
                    val ll = LinearLayout(binding.progressRing.context)
                    ll.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The row is inserted at index lineCounter, which matches its order because
                    // rows are added one after another.
                    binding.progressRing.addView(ll, lineCounter)
                }
                // A width of 0 with weight 1 splits each row into three equal tiles, with 4dp
                // margins on every side.
                val lp = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.leftMargin = DensityUtils.dpToPx(binding.progressRing.context, 4f)
                lp.rightMargin = DensityUtils.dpToPx(binding.progressRing.context, 4f)
                lp.topMargin = DensityUtils.dpToPx(binding.progressRing.context, 4f)
                lp.bottomMargin = DensityUtils.dpToPx(binding.progressRing.context, 4f)
                lp.weight = 1f
                itemView.layoutParams = lp
                // The tile goes into the row most recently created for this group of three.
                val tmp = binding.progressRing.getChildAt(lineCounter) as LinearLayout
                tmp.addView(itemView)
            }
        }
    }

}
