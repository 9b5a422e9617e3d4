package com.sysaza.cleaner.app.filecheck.worker

import android.view.View

/**
 * Clicks of the junk clean screen: 0 the clean button, 1 "keep cleaning" and 2 "exit" of the leave dialog.
 */
class WorkerClickListener(private val worker: CleanFragmentWorker, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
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
