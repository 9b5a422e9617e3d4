/*
 * Handles taps on the permission dialog's two buttons for a shared NotificationPermissionHelper.
 * Confirm runs and clears the stored callback, opens notification settings, closes the dialog and
 * logs an event. Cancel only closes the dialog and logs.
 */
package app.notification

import android.view.View
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor

class DialogClickListener(
    val owner: NotificationPermissionHelper,
    val type: Int
) : View.OnClickListener {

    // Type 0 is the confirm button, any other value the cancel button.
    override fun onClick(v: View) {
        when (this.type) {
            0 -> {
                // The callback runs before settings open, not after the user grants anything, and
                // is nulled so a repeat confirm tap cannot fire it again.
                owner.onGranted?.invoke()
                owner.onGranted = null
                NotificationPermissionHelper.openNotificationSettings(owner.activity)
                owner.dialog!!.dismissAllowingStateLoss()
                Analytics.getInstance()
                Analytics.logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), owner.source)
            }
            else -> {
                owner.dialog!!.dismissAllowingStateLoss()
                Analytics.getInstance()
                Analytics.logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), owner.source)
            }
        }
    }
}
