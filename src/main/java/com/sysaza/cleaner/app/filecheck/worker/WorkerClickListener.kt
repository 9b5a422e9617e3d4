package com.sysaza.cleaner.app.filecheck.worker

import android.view.View
import com.sysaza.cleaner.app.tool.AnalyticsUtils

/**
 * Clicks of the junk clean screens. For a [CleanFragmentWorker]: 0 the clean button, 1 "keep cleaning" and 2 "exit"
 * of the leave dialog. For a [CleanPresenter] (the thumbnail clean screen): 0 "keep cleaning" and 1 "exit" of the leave
 * dialog, 2 "clean" and 3 "cancel" of the clean dialog, 4 closes an item's detail dialog.
 */
class WorkerClickListener(private val worker: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (worker is CleanPresenter) {
            when (mode) {
                0 -> worker.confirmDialog?.dismissAllowingStateLoss()
                1 -> {
                    worker.confirmDialog?.dismissAllowingStateLoss()
                    worker.activity?.finish()
                }
                2 -> CleanPresenter.onClearFinished(worker)
                3 -> {
                    AnalyticsUtils.reportProgressCancel(worker.activity)
                    worker.progressDialog?.dismissAllowingStateLoss()
                }
                else -> {
                    AnalyticsUtils.reportDialogCancel(worker.activity)
                    worker.resultDialog?.dismissAllowingStateLoss()
                    worker.resultDialog = null
                }
            }
            return
        }
        val worker = worker as CleanFragmentWorker
        when (mode) {
            0 -> worker.startClear()
            1 -> worker.dialog?.dismissAllowingStateLoss()
            else -> {
                worker.dialog?.dismissAllowingStateLoss()
                worker.activity?.finish()
            }
        }
    }
}
