/*
 * Dispatches three clicks of the professional clear screen by index. Index 0 ignores rapid repeat
 * taps. When the worker is bound, it builds a confirm dialog showing the formatted size of the
 * current selection, stores the dialog on the worker, wires two buttons and a key listener back to
 * the worker, shows the dialog and reports it. Index 1 reports and dismisses dialog3. Any other
 * index requests an interstitial ad whose callback runs ResultItemAdapter with index 3.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import com.sysaza.cleaner.app.filecleaner.ui.ProfessionalClearActivity as FcCleanActivity
import android.view.View
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.filecheck.worker.ConfirmDialogKeyListener
import com.sysaza.cleaner.app.filecheck.worker.DialogClickListener
import com.sysaza.cleaner.app.filecheck.worker.ProfessionalClearWorker
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class FcScanClickListener(
    val activity: FcCleanActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // A click that the double-click checker rejects does nothing at all.
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    val worker = activity.worker as ProfessionalClearWorker
                    // When the worker is not bound, no dialog is built. The activity used below is
                    // the worker's own, which hides the listener's activity field inside this
                    // block.
                    if (worker.isBound()) {
                        val activity = worker.activity!! as FcCleanActivity
                        val builder = CommonDialog.Builder()
                        builder.config.title = activity.getString((R.string.d5).toInt())
                        builder.config.message = activity.getString((R.string.lr).toInt())
                        // The size comes from a model created at click time, so it reflects the
                        // selection as it stands when the dialog opens.
                        val sizeText = FormatUtils.formatTrashSize(
                            activity.createModel().selectedSize
                        )
                        // The worker keeps the dialog reference, so its button and key listeners,
                        // which receive the worker, can reach this dialog.
                        worker.resultDialog = builder.build()
                        // The size text is applied to the builder after the dialog is built
                        builder.config.positiveText = sizeText
                        builder.setTextColorDefault()
                        // The second button and the key listener both use index 1 on the worker,
                        // and the first button uses index 2, so Back and the second button lead to
                        // the same handling.
                        builder.setSecondButton(
                            activity.getString((R.string.le).toInt()),
                            DialogClickListener(
                                worker,
                                1
                            )
                        )
                        builder.config.keyListener =
                            ConfirmDialogKeyListener(
                                worker,
                                1
                            )
                        builder.setFirstButton(
                            activity.getString((R.string.ld).toInt()),
                            DialogClickListener(
                                worker,
                                2
                            )
                        )
                        // The dialog is shown under the worker's TAG in the activity's fragment
                        // manager. The !! cannot fail here, because the field was assigned just
                        // above.
                        worker.resultDialog!!.show(
                            activity.supportFragmentManager,
                            ProfessionalClearWorker.TAG
                        )
                        // The report is made only after the dialog has been shown, so rejected or
                        // unbound clicks report nothing.
                        AnalyticsUtils.reportFcItemH(activity)
                    }
                }
                return
            }

            1 -> {
                AnalyticsUtils.reportFcItemC(activity)
                // The !! throws if dialog3 is not set, and the state-loss variant allows dismissal
                // after state has been saved.
                activity.dialog3!!.dismissAllowingStateLoss()
                return
            }

            else -> {
                // The lambda forwards the ad result to a new ResultItemAdapter with index 3. That
                // adapter casts the result to Boolean, then dismisses dialog3 and opens the main
                // screen.
                BackInsertAdController.showInsertAd(
                    AdPlacements.interstitialSpot18,
                    activity,
                    true,
                    { ResultItemAdapter(
                        activity,
                        3
                    )(it) }
                )
                return
            }
        }
    }
}
