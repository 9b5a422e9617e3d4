/*
 * Handles key events on the owner's dialogs: action 0 serves the clean dialog and any other action
 * serves the confirm dialog. Only the back key is consumed; it reports a cancel or close event,
 * dismisses, and returns true. Every other key returns false, so the dialog handles it normally.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.content.DialogInterface
import android.view.KeyEvent
import com.sysaza.cleaner.app.tool.AnalyticsUtils

class KeyDismissListener(val owner: RepeatFileCleanWorker, val action: Int) : DialogInterface.OnKeyListener {

    override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        return when (action) {
            0 -> {
                // 4 is the back key
                if (i == 4) {
                    AnalyticsUtils.reportCleanDialogCancel(owner.mActivity)
                    di.dismiss()
                    true
                } else false
            }
            else -> {
                // Unlike action 0, this dismisses through owner.confirmDialog and then clears that
                // reference, the same as ClickDispatcher code 4.
                if (i == 4) {
                    AnalyticsUtils.reportConfirmDialogClose(owner.mActivity)
                    owner.confirmDialog!!.dismissAllowingStateLoss()
                    owner.confirmDialog = null
                    true
                } else false
            }
        }
    }
}
