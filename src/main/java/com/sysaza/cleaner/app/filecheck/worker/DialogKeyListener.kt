/*
 * Handles the back key in VideoCleanWorker dialogs. For type 0 it logs a confirm cancel, dismisses
 * the confirm dialog and clears the worker's reference. For any other type it logs a progress
 * cancel and dismisses the dialog that sent the event.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.content.DialogInterface
import android.view.KeyEvent
import com.sysaza.cleaner.app.tool.AnalyticsUtils

/**
 * 对话框按键监听器
 */
internal class DialogKeyListener(
    private val owner: VideoCleanWorker,
    private val type: Int
) : DialogInterface.OnKeyListener {
    override fun onKey(dlg: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        when (type) {
            0 -> if (keyCode == KeyEvent.KEYCODE_BACK) {
                AnalyticsUtils.reportConfirmCancel(owner.activity)
                owner.confirmDialog!!.dismissAllowingStateLoss()
                owner.confirmDialog = null
                return true
            }
            else -> if (keyCode == KeyEvent.KEYCODE_BACK) {
                AnalyticsUtils.reportProgressCancel(owner.activity)
                // This closes the dialog the event came from, not a field on the worker, so it
                // works even when no worker field holds that dialog.
                dlg.dismiss()
                return true
            }
        }
        // Keys other than back are not consumed, so the dialog keeps its default handling for
        // them.
        return false
    }
}
