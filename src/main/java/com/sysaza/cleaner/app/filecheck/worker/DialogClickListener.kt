/*
 * Click listener whose mode picks the action on a ProfessionalClearWorker: 0 cancels the loading
 * dialog, 1 starts clearing the selected items, and any other value dismisses the result dialog.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.view.View
import com.sysaza.cleaner.app.tool.AnalyticsUtils

/**
 * 自定义dialog的点击监听
 */
class DialogClickListener(private val owner: ProfessionalClearWorker, mode: Int) : View.OnClickListener {
    private val mode = mode
    override fun onClick(v: View) {
        when (mode) {
            MODE_0 -> {
                AnalyticsUtils.reportDialogCancel(owner.activity)
                owner.loadingDialog!!.dismissAllowingStateLoss()
                owner.loadingDialog = null
            }
            MODE_1 -> owner.clearSelected()
            else -> {
                AnalyticsUtils.reportDialogDismiss(owner.activity)
                // Unlike mode 0, this leaves the resultDialog field set after the dialog is
                // dismissed.
                owner.resultDialog!!.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private val MODE_0 = 0
        private val MODE_1 = 1
    }
}
