/*
 * Handles clicks in a TrashCleanWorker dialog, with the action fixed by the type given at
 * construction. Type 0 logs one analytics event and closes the dialog. Any other type logs a
 * different event, closes the dialog, opens the main activity and finishes the current one.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.view.View
import com.sysaza.cleaner.app.main.MainActivity as PE8e749dff66b54431ae0ff3bd39889882ACHCLEANER
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.tool.AnalyticsUtils

/**
 * 对话框点击动作
 */
internal class DialogActionClickListener(
    private val owner: TrashCleanWorker,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                AnalyticsUtils.reportFcItemC(owner.activity)
                // Requires owner.dialog to be set, since it is dismissed through !!.
                owner.dialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsUtils.reportFcItemD(owner.activity)
                owner.dialog!!.dismissAllowingStateLoss()
                val activity = owner.activity
                activity!!.startActivity(
                    PE8e749dff66b54431ae0ff3bd39889882ACHCLEANER.newIntent(
                        activity,
                        StringDecryptor.xorDecode("", "")
                    )
                )
                // Finishing after startActivity removes this screen from the back stack, so
                // pressing back on the main screen does not return here.
                activity.finish()
            }
        }
    }
}
