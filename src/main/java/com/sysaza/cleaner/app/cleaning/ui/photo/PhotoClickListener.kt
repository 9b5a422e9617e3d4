/*
 * Button listeners for the photo delete dialog, chosen by mode. Mode 0 reports analytics and
 * dismisses. Mode 1 shows an interstitial ad, then runs PhotoCallback mode 0 to leave for the main
 * screen. Mode 2 dismisses, deletes the items of every category and sets the UI state to Empty.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.view.View
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.tool.AnalyticsUtils

class PhotoClickListener(private val host : PhotoScanActivity, private val dialog: CommonDialog, private val mode: Int):View.OnClickListener
{
    // Passing the arguments in swapped order selects mode 2, the delete action.
    constructor(dialog: CommonDialog, host: PhotoScanActivity) : this(host, dialog, 2)

    override fun onClick(v : View?)
    {
        when(mode){
            0->{
                AnalyticsUtils.reportFcItemC(host)

                dialog.dismissAllowingStateLoss()
            }
            1->{
                BackInsertAdController.showInsertAd(AdPlacements.interstitialSpot14, host, true) { PhotoCallback(0, host, dialog)(it) }
            }
            else->{
                dialog.dismissAllowingStateLoss()
                val viewModel = host.viewModel
                for (category in viewModel.categories) {
                    viewModel.service.deleteItems(category)
                }
                viewModel.uiState.value = PhotoScanState.Empty
            }
        }
    }
}
