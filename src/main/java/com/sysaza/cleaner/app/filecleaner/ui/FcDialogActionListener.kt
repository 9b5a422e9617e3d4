/*
 * Handles the two buttons of the notification clean screen's confirm dialog, with the branch
 * chosen by index. Index 0 reports and dismisses only. Any other index reports and dismisses as
 * well, then opens the main screen and finishes this activity.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import com.sysaza.cleaner.app.fc.ui.NotificationCleanActivity as FcTaskActivity
import android.view.View
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils

class FcDialogActionListener(
    val activity: FcTaskActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                AnalyticsUtils.reportFcItemC(activity)
                // The state-loss variant allows the dismissal even after the activity has saved
                // its state, and the !! throws if no confirm dialog is set.
                activity.confirmDialog!!.dismissAllowingStateLoss()
                return
            }

            else -> {
                AnalyticsUtils.reportFcItemD(activity)
                activity.confirmDialog!!.dismissAllowingStateLoss()
                activity.startActivity(
                    MainActivity.newIntent(
                        activity,
                        StringDecryptor.xorDecode("", "")
                    )
                )
                // Finishing after the start removes this screen, so Back from the main screen does
                // not return to it.
                activity.finish()
                return
            }
        }
    }
}
