/*
 * Back-key listener for a ProfessionalClearWorker's dialogs, with its modes the reverse of
 * CleanDialogKeyListener: mode 0 reports a cancel, dismisses the worker's loading dialog and
 * clears the field, while other modes report a dismiss and close the dialog that got the key.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.content.DialogInterface
import android.view.KeyEvent
import com.sysaza.cleaner.app.tool.AnalyticsUtils

/**
 * 自定义dialog的返回键监听
 */
class ConfirmDialogKeyListener(private val owner: ProfessionalClearWorker, mode: Int) : DialogInterface.OnKeyListener {
    companion object {
        private val MODE_0 = 0
    }

    private val mode = mode
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        when (mode) {
            MODE_0 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AnalyticsUtils.reportDialogCancel(owner.activity)
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its instance state.
                    owner.loadingDialog!!.dismissAllowingStateLoss()
                    owner.loadingDialog = null
                    return true
                }
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AnalyticsUtils.reportDialogDismiss(owner.activity)
                    dialog.dismiss()
                    return true
                }
            }
        }
        return false
    }

}
