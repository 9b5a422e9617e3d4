/*
 * Handles clicks for several VideoCleanWorker dialogs, with the action picked by mType. Value 0
 * cancels the confirm dialog and drops the worker's reference to it. Value 1 hands off to
 * VideoCleanWorker.clearSelected. Values 2 and 3 log an event and dismiss the progress or result
 * dialog. Any other value asks BackInsertAdController to show an interstitial for the worker's
 * activity.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.view.View
import com.ironsource.sdk.controller.a0_2
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.tool.AnalyticsUtils

/**
 * 对话框点击事件
 */
internal class DialogClickListener2(
    private val owner: VideoCleanWorker,
    private val mType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mType) {
            0 -> {
                AnalyticsUtils.reportConfirmCancel(owner.activity)
                owner.confirmDialog!!.dismissAllowingStateLoss()
                // Only the confirm dialog reference is cleared; the progress and result dialogs
                // stay referenced after they are dismissed.
                owner.confirmDialog = null
            }
            1 -> VideoCleanWorker.clearSelected(owner)
            2 -> {
                AnalyticsUtils.reportProgressCancel(owner.activity)
                owner.progressDialog!!.dismissAllowingStateLoss()
            }
            3 -> {
                AnalyticsUtils.reportFcItemC(owner.activity)
                owner.resultDialog!!.dismissAllowingStateLoss()
            }
            else -> BackInsertAdController.showInsertAd(
                AdPlacements.interstitialSpot17,
                owner.activity!!,
                true, a0_2(owner, 10)
            )
        }
    }
}
