/*
 * Runs when the result screen's loading animation ends. It hides the header and ad container and
 * shows the footer. On the first run only, it builds the recycler's cards from the names in
 * ResultItemsHolder, keeps those that pass the availability and feature checks, and may insert an
 * ad slot. On every run it then reveals the list and logs a result event. Unless an insert ad is
 * shown or pending, or rating is skipped, it tries an ad and otherwise may show a rating dialog or
 * a full-screen intent prompt.
 */
package com.sysaza.cleaner.app.fc.ui.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.fc.helper.RatingPromptHelper
import com.sysaza.cleaner.app.push.FullScreenIntentPrompt
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppUtils
import app.actions.ActionItem
import app.actions.ConditionalActionItem
import app.actions.IntervalActionItem
import app.actions.NullActionItem
import app.actions.PhotoActionItem
import app.actions.PhotoSecondActionItem
import app.actions.PhotoThirdActionItem
import app.actions.ResultItemFooter
import actions.ResultItemOther
import actions.ResultItemWithCompressScan
import actions.ResultItemWithScan
import app.actions.ResultItemWithStatus
import app.actions.ResultItemsHolder
import app.actions.ToolActionItem
import app.actions.ToolSecondActionItem
import app.actions.ToolThirdActionItem
import app.feature.config.FeatureConfigLoader
import app.actions.DialogActionItem
import app.di.Analytics as EventTracker

/**
 * Reads and writes the activity's binding, adapter, items and flags directly. Every binding access
 * uses !!, so the callback must only fire while the activity's binding is set.
 */
class ResultAnimationEndListener(private val activity: ResultActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Clearing the loading animation's listeners and animation first keeps this end handling
        // from being driven again by that animation.
        activity.binding!!.loadingAnimation.removeAllAnimatorListeners()
        activity.binding!!.loadingAnimation.clearAnimation()
        activity.binding!!.headerLayout.visibility = View.GONE
        activity.binding!!.adContainer.visibility = View.GONE
        activity.binding!!.footerLayout.visibility = View.VISIBLE
        // The card list and adapter are created only once. Later calls keep the existing adapter
        // and rerun only the layout, tracking and prompt steps below.
        if (activity.adapter == null) {
            val holder = ResultItemsHolder(activity)
            val info = activity.resultInfo!!
            val list = ArrayList<ActionItem>()
            // Names are handled in holder order, so that order becomes the card order before any
            // ad slot is inserted.
            holder.names.forEach {
                // This entry is only offered when the required app is installed
                if (TextUtils.equals(
                        it,
                        StringDecryptor.xorDecode("", "")
                    )
                    && !AppUtils.isAppInstalled(
                        StringDecryptor.xorDecode(
                            "",
                            ""
                        )
                    )
                ) {
                    // return@forEach skips only this name and moves on to the next, like continue.
                    return@forEach
                }
                // The card for the feature that produced this result is never offered on its own
                // result screen.
                if (!TextUtils.equals(info.key, it)) {
                    var item: ActionItem? = null
                    // Each recognised name maps to one card type, and when takes the first
                    // matching branch. Names with no branch leave item null and add nothing. The
                    // six names in the shared branch all become ResultItemWithStatus, which also
                    // receives the name itself.
                    when (it) {
                        StringDecryptor.xorDecode("", "") ->
                            item = ToolActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = ToolSecondActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = ToolThirdActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = IntervalActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = ConditionalActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = PhotoActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = PhotoSecondActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = PhotoThirdActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = ResultItemWithScan(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = ResultItemWithCompressScan(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = ResultItemOther(holder.activity, info.key)
                        StringDecryptor.xorDecode("", "") ->
                            item = DialogActionItem(holder.activity, info.key)
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", "") ->
                            item = ResultItemWithStatus(holder.activity, it, info.key)
                        holder.firstKey ->
                            item = NullActionItem()
                        holder.secondKey ->
                            item = ResultItemFooter()
                        else -> {}
                    }
                    val key = it
                    item?.let { action ->
                        if (action.isAvailable) {
                            // A card is added only if both its own isAvailable and
                            // FeatureConfigLoader accept it. Each added card logs one event built
                            // from its trackingId and the current key.
                            if (FeatureConfigLoader.isSupported(key)) {
                                list.add(action)
                                EventTracker.getInstance().logEvent(
                                    StringDecryptor.xorDecode("", ""),
                                    action.trackingId + StringDecryptor.xorDecode("", ""),
                                    info.key
                                )
                            }
                        }
                    }
                }
            }
            val request = activity.viewModel!!.adRequest
            val config = AdManager.loadConfig(request)
            // The same ad request drives both the slot configuration and the decision whether to
            // show the slot at all.
            val showResultAd = AdManager.canShow(activity.viewModel!!.adRequest)
            if (showResultAd) {
                // Insert the ad slot at its configured 1-based position
                var index = config.position - 1
                if (config.position < 0 || config.position == 0)
                    index = 0
                // An index equal to list.size is still valid and appends the slot at the end. A
                // larger one is logged and falls back to the top; for example, position 6 with 4
                // cards gives index 5, so the slot goes first.
                if (index > list.size) {
                    Logger.logDebug(
                        StringDecryptor.xorDecode(
                            "",
                            ""
                        ),
                        StringDecryptor.xorDecode("", "")
                    )
                    index = 0
                }
                // The ad slot is a NullActionItem, the same type used for the holder.firstKey
                // entry.
                list.add(index, NullActionItem())
            }
            // items must be assigned before the adapter is built from activity.items.
            activity.items = list
            activity.binding!!.recyclerList.layoutManager = LinearLayoutManager(
                activity.applicationContext,
                LinearLayoutManager.VERTICAL, false
            )
            val adapter = ResultAdapter(
                activity.items,
                activity.applicationContext, activity
            )
            activity.adapter = adapter
            // The adapter receives the ad request after construction, before it is attached to the
            // recycler.
            adapter.ad = activity.viewModel!!.adRequest
            activity.binding!!.recyclerList.adapter = activity.adapter
        }
        val layoutParams = activity.binding!!.footerLayout.layoutParams as AppBarLayout.LayoutParams
        // With only SCROLL_FLAG_SCROLL, the footer scrolls off together with the list inside the
        // AppBarLayout.
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        activity.binding!!.footerLayout.layoutParams = layoutParams
        activity.binding!!.recyclerList.visibility = View.VISIBLE
        // The recycler's layout animation is scheduled for its next layout, now that it is
        // visible.
        activity.binding!!.recyclerList.scheduleLayoutAnimation()
        //track
        val source = activity.source
        val info = activity.resultInfo!!
        val sourceName = activity.viewModel!!.sourceName
        // This result event is logged on every call, including repeat calls where the list already
        // exists.
        EventTracker.getInstance().logEventWithParams(
            info.key,
            info.key + StringDecryptor.xorDecode("", ""),
            source,
            sourceName
        )
        // While an insert ad is shown or still pending, this sets pendingRate and returns without
        // trying an ad or showing any prompt.
        if (activity.insertShown || activity.adPending) {
            activity.pendingRate = true
            Logger.logDebug(
                StringDecryptor.xorDecode(
                    "",
                    ""
                ),
                StringDecryptor.xorDecode(
                    "",
                    ""
                )
            )
            return
        }

        // skipRating also ends the handling before any ad or prompt.
        if (activity.skipRating) {
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode(
                    "",
                    ""
                )
            )
            return
        }

        // A prompt follows only when tryShowAd returns false, and at most one prompt is shown. The
        // rating dialog takes priority; the full-screen intent prompt appears only for one
        // specific result key.
        if (!activity.tryShowAd()) {
            if (RatingPromptHelper.shouldShowRatingPrompt()) {
                activity.showFiveStarDialog(activity)
            } else if (activity.resultInfo!!.key ==
                StringDecryptor.xorDecode("", "")
            ) {
                val action = ResultFlagAction(activity, 0)
                FullScreenIntentPrompt.showPermissionPrompt(activity, action)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
