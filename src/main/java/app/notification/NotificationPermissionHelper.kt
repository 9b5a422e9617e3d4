/*
 * Decides when to offer a notification-permission dialog and shows it. shouldShowPermissionDialog
 * counts calls in PrefsStore against an interval. showPermissionDialog stores the activity, source
 * and callback on the helper, builds one PermissionDialog wired to two DialogClickListener
 * instances, and shows it. Those listeners read activity, dialog, source and onGranted back from
 * this helper, so showPermissionDialog must run before any button tap. getInstance shares one
 * helper.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.PermissionDialog
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import app.di.Analytics
import prefs.PrefsStore

class NotificationPermissionHelper {

    val logTag: String = StringDecryptor.xorDecode("", "")
    var activity: AppCompatActivity? = null
    var dialog: PermissionDialog? = null
    var source: String? = null
    var onGranted: (() -> Unit)? = null

    /**
     * Enabled notifications return false without touching the counter. Otherwise, with interval 5
     * and a counter just reset to 0, the next five calls return false while it climbs to 5. The
     * sixth call returns true and resets the counter.
     */
    fun shouldShowPermissionDialog(): Boolean {
        if (areNotificationsEnabled()) {
            Logger.logDebug(logTag, StringDecryptor.xorDecode("", ""))
            return false
        }
        // The show counter defaults to the interval, so the dialog is offered on first use.
        val interval = PrefsStore.getInt(
            PrefsStore.getInt(5, "key_notification_permission_dialog_interval", null),
            "key_notification_permission_dialog_show_count",
            null
        )
        val permInterval = PrefsStore.getInt(
            5,
            "key_notification_permission_dialog_interval",
            null
        )
        if (interval >= permInterval) {
            Logger.logDebug(logTag, StringDecryptor.xorDecode("", ""))
            PrefsStore.putInt(0, "key_notification_permission_dialog_show_count", null)
            return true
        }
        Logger.logDebug(
            logTag,
            StringDecryptor.xorDecode("", "") + interval + StringDecryptor.xorDecode("", "") + permInterval + StringDecryptor.xorDecode("", "")
        )
        PrefsStore.putInt(1 + interval, "key_notification_permission_dialog_show_count", null)
        return false
    }

    /**
     * Activity, source and onGranted are overwritten on every call, so the buttons act for the
     * latest caller. The dialog's own source is set only when it is first built.
     */
    fun showPermissionDialog(activity: AppCompatActivity, source: String?, onGranted: (() -> Unit)?) {
        this.activity = activity
        this.source = source
        this.onGranted = onGranted
        if (this.dialog == null) {
            // Not cancelable, so the dialog closes only through its two buttons.
            val permDialog = PermissionDialog().apply { setCancelable(false) }
            permDialog.message = AppContext.appContext.getString(R.string.i4)
            permDialog.title = AppContext.appContext.getString(R.string.i5)
            permDialog.confirmText = AppContext.appContext.getString(R.string.i6)
            permDialog.source = this.source
            permDialog.confirmListener = DialogClickListener(this, 0)
            permDialog.cancelListener = DialogClickListener(this, 1)
            this.dialog = permDialog
        }
        // Nothing is shown or logged while the dialog is already visible or the activity is
        // finishing.
        if (this.dialog!!.isVisible || this.activity!!.isFinishing()) return
        Analytics.getInstance()
        Analytics.logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), this.source)
        this.dialog!!.show(activity.supportFragmentManager, StringDecryptor.xorDecode("", ""))
    }

    fun isDialogShowing(context: Context): Boolean {
        // Uses an identity check, so it is true only for the exact activity last passed to
        // showPermissionDialog.
        return activity === context && dialog?.isDialogShowing == true
    }

    companion object {
        private var instance: NotificationPermissionHelper? = null

        /**
         * Checks again inside the class lock so concurrent first callers share one instance.
         */
        fun getInstance(): NotificationPermissionHelper? {
            if (instance == null) {
                synchronized(NotificationPermissionHelper::class.java) {
                    if (instance == null) {
                        instance = NotificationPermissionHelper()
                    }
                }
            }
            return instance
        }

        /**
         * Picks a settings intent by API level, with older releases also getting the app uid, and
         * request code 1005. If that throws, it tries a second intent whose data is a URI built
         * from the package name. Failures there are ignored.
         */
        fun openNotificationSettings(activity: Activity?) {
            try {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.action = StringDecryptor.xorDecode("", "")
                    intent.putExtra(StringDecryptor.xorDecode("", ""), activity!!.packageName)
                } else {
                    intent.action = StringDecryptor.xorDecode("", "")
                    intent.putExtra(StringDecryptor.xorDecode("", ""), activity!!.packageName)
                    intent.putExtra(StringDecryptor.xorDecode("", ""), activity.applicationInfo.uid)
                }
                activity.startActivityForResult(intent, 1005)
            } catch (e: Exception) {
                e.printStackTrace()
                val intent2 = Intent()
                runCatching {
                    intent2.addFlags(268435456)
                    intent2.action = StringDecryptor.xorDecode("", "")
                    intent2.data = Uri.fromParts(
                        StringDecryptor.xorDecode(
                            "",
                            ""
                        ),
                        activity!!.packageName,
                        null
                    )
                    activity.startActivityForResult(intent2, 1005)
                }
            }
        }

        /**
         * Uses the application context, so no activity is needed.
         */
        fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(AppContext.appContext).areNotificationsEnabled()
    }
}
