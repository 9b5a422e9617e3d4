/*
 * Handles the two buttons of the similar-photo screen's exit dialog. Action 0 reports a cancel and
 * only dismisses the dialog. Any other action reports the item, dismisses the dialog, opens
 * MainActivity and finishes the host.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.view.View
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils

class PhotoDialogClickListener(
    val host: PhotoSimilarActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // only closes the dialog
                AnalyticsUtils.reportFcDialogCancel(host)
                host.exitDialog!!.dismissAllowingStateLoss()
            }
            else -> { // closes the dialog and leaves for the main screen
                AnalyticsUtils.reportFcItemD(host)
                host.exitDialog!!.dismissAllowingStateLoss()
                host.startActivity(MainActivity.newIntent(host, StringDecryptor.xorDecode("", "")))
                // Finishing after startActivity removes this screen, so going back from the main
                // screen does not return here.
                host.finish()
            }
        }
    }
}
