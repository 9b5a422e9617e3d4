/*
 * Serves several buttons of the RepeatFileCleanWorker screen with one listener class, choosing its
 * behaviour from the action code fixed at construction. Code 0 toggles select-all, and 1 builds
 * the clean confirmation dialog, whose two buttons are themselves ClickDispatchers with codes 2
 * and 3. Code 2 starts the cleaning animation, codes 3 to 5 report analytics and dismiss one of
 * the owner's dialogs, and any other code shows an interstitial ad and then finishes the activity.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.view.View
import app.di.Analytics
import app.databinding.RepeatFileCleanBinding
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R

class ClickDispatcher(val owner: RepeatFileCleanWorker, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            
            0 -> {
                Analytics.getInstance()
                    .logEvent(owner.mActivity!!.functionId, StringDecryptor.xorDecode(
                        "",
                 ""
                    ), owner.mActivity!!.source, owner.mActivity!!.extraValue)
                // The new state is the inverse of what the select-all view shows now; the view is
                // flipped first, then every item is set to match.
                var statusUpdater = !(owner.mActivity!!.binding as RepeatFileCleanBinding).selectBar.selectAllView.isSelected
                (owner.mActivity!!.binding as RepeatFileCleanBinding).selectBar.selectAllView.setSelected(statusUpdater)
                owner.setAllSelected(statusUpdater)
            }

            
            // Nothing happens unless DoubleClickChecker allows this click.
            1 -> if (DoubleClickChecker.getInstance().isAllowedClick()) {
                for (group in owner.groups) {
                    for (item in group.items) {
                        item!!.info.isSelected
                    }
                }
                if (owner.isBound()) {
                    val builder: CommonDialog.Builder = CommonDialog.Builder()
                    val string = owner.mActivity!!.getString(R.string.d5)
                    val config = builder.config
                    config.title = string
                    config.message = owner.mActivity!!.getString(R.string.lr)
                    // The selected size, formatted as text, becomes the dialog's positive text.
                    val string2: String = FormatUtils.formatTrashSize(owner.selectedSize())
                    // The dialog is kept on the owner so that code 3 can dismiss it later.
                    owner.dialog = builder.build()
                    config.positiveText = string2
                    builder.setTextColorDefault()
                    // The second button (code 2) starts cleaning, the first (code 3) cancels, and
                    // the back key is handled by KeyDismissListener with code 0.
                    builder.setSecondButton(owner.mActivity!!.getString(R.string.le), ClickDispatcher(owner, 2))
                    config.keyListener = KeyDismissListener(owner, 0)
                    builder.setFirstButton(owner.mActivity!!.getString(R.string.ld), ClickDispatcher(owner, 3))
                    owner.dialog!!.show(
                        owner.mActivity!!.getSupportFragmentManager(),
                        StringDecryptor.xorDecode("", "")
                    )
                    AnalyticsUtils.reportCleanDialogShow(owner.mActivity)
                }
            }

            
            2 -> {
                RepeatFileCleanWorker.playCleanAnimation(owner)
            }

            
            3 -> {
                AnalyticsUtils.reportCleanDialogCancel(owner.mActivity)
                // Relies on code 1 having created owner.dialog; if it was never created, the `!!`
                // throws.
                owner.dialog!!.dismissAllowingStateLoss()
            }

            
            4 -> {
                AnalyticsUtils.reportConfirmDialogClose(owner.mActivity)
                owner.confirmDialog!!.dismissAllowingStateLoss()
                // confirmDialog is cleared after dismissal, while code 5 dismisses cancelDialog
                // but leaves the reference in place.
                owner.confirmDialog = null
            }

            5 -> {
                AnalyticsUtils.reportCancelDialogClose(owner.mActivity)
                owner.cancelDialog!!.dismissAllowingStateLoss()
            }

            
            else -> BackInsertAdController.showInsertAd(AdPlacements.interstitialSpot14, owner.mActivity!!, true) {
                // The safe call means finish is skipped if the activity reference is null by the
                // time the ad callback runs.
                owner.mActivity?.finish()
            }
        }
    }
}
