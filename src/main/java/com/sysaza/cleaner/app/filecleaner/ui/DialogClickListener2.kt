/*
 * Routes a click from a dialog shown by the scan activity, with the constructor's kind picking the
 * action: kind 0 reports the click and dismisses dialog4, and any other kind shows the
 * interstitial ad.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.view.View
import com.sysaza.cleaner.app.fc.ui.FileScanActivity as ScanActivity
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.tool.AnalyticsUtils

class DialogClickListener2(
    val host: ScanActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                AnalyticsUtils.reportFcItemC(host)
                host.dialog4!!.dismissAllowingStateLoss()
                return
            }
        }

        // The ad's completion goes to ScanResultCallback kind 3, whose default branch casts its
        // value to a non-null Boolean, dismisses dialog4, opens the main page and finishes the
        // activity.
        BackInsertAdController.showInsertAd(
            AdPlacements.interstitialSpot20,
            host,
            true,
            ScanResultCallback(host, 3),
        )
    }
}
