/*
 * One click listener for the video clean worker's dialog buttons, chosen by type. Type 0 reports
 * and closes the confirm dialog and clears its reference. Type 3 reports a stay and closes the
 * result dialog. Every other type reports the exit and finishes the activity after the back
 * interstitial.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.view.View
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.tool.AnalyticsUtils

/** The video screen's dialog buttons: 0 closes the video dialog, 3 stays on the screen, 4 leaves it. */
class DialogButtonListener(private val owner: VideoCleanWorker, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                AnalyticsUtils.reportConfirmDialogClose(owner.activity)
                // Requires the confirm dialog to be set. The reference is nulled afterwards so the
                // worker can tell that none is open.
                owner.confirmDialog!!.dismissAllowingStateLoss()
                owner.confirmDialog = null
            }
            3 -> {
                AnalyticsUtils.reportStay(owner.activity)
                owner.resultDialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsUtils.reportExit(owner.activity)
                // The activity is finished in the callback, after the interstitial flow ends, and
                // only if the worker still holds one.
                BackInsertAdController.showInsertAd(AdPlacements.interstitialSpot14, owner.activity!!, true) {
                    owner.activity?.finish()
                }
            }
        }
    }
}
