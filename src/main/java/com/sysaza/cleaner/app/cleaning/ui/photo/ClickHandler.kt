/*
 * Routes clicks on PhotoRecyclerActivity's dialogs by mode: 0 reloads content and list, then
 * closes the size dialog; 1 reports an event and closes the exit dialog; any other mode also
 * reports, closes the exit dialog and finishes the activity.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.view.View
import com.sysaza.cleaner.app.fc.ui.photo.PhotoRecyclerActivity

import com.sysaza.cleaner.app.tool.AnalyticsUtils

class ClickHandler(
    val activity: PhotoRecyclerActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.initContent()
                activity.refreshList()
                // sizeDialog must already be set when a mode-0 click arrives, because the !!
                // throws on null.
                activity.sizeDialog!!.dismissAllowingStateLoss()
            }
            1 -> {
                AnalyticsUtils.reportFcItemC(activity)
                activity.exitDialog!!.dismissAllowingStateLoss()
            }
            else -> {
                AnalyticsUtils.reportFcItemD(activity)
                activity.exitDialog!!.dismissAllowingStateLoss()
                activity.finish()
            }
        }
    }
}
