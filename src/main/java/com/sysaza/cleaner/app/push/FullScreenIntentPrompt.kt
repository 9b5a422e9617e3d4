/*
 * Decides whether to ask for the full-screen-intent permission and, when it should, shows a dialog
 * asking for it, but only on some calls. isFullScreenAllowed is the gate. It passes only on
 * Android 14 or later, only when PushConfig.isPushEnabled agrees (if that check is requested), and
 * only when the notification manager reports that full-screen intents cannot yet be used.
 * showPermissionPrompt runs that gate, then a stored request counter decides whether the call only
 * counts or actually shows the dialog.
 */
package com.sysaza.cleaner.app.push

import app.di.Analytics
import android.app.NotificationManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.v0_2
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import listener.DismissListener
import logging.AppLog
import prefs.PrefsStore

object FullScreenIntentPrompt {
    /**
     * Returns true only while the permission is still missing, and every earlier exit logs and
     * returns false. For example, on Android 13 it returns false at once without touching the
     * notification service.
     */
    fun isFullScreenAllowed(observeDailyLimit: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val log = AppLog.Companion
            log.warn(e_2.f("", "", log, "", ""))
            return false
        }
        // With observeDailyLimit false, the PushConfig check is skipped entirely.
        if (observeDailyLimit && !PushConfig.isPushEnabled()) {
            val log = AppLog.Companion
            log.warn(e_2.f("", "", log, "", ""))
            return false
        }
        val notificationManager =
            AppContext.getAppContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
        // If the permission is already granted there is nothing to request, so the result is
        // false.
        if (notificationManager.canUseFullScreenIntent()) {
            val log = AppLog.Companion
            log.info(e_2.f("", "", log, "", ""))
            return false
        }
        val log = AppLog.Companion
        log.info(e_2.f("", "", log, "", ""))
        return true
    }

    /**
     * Set after the dialog is shown and never cleared in this object.
     */
    var promptShown = false

    fun showPermissionPrompt(activity: FragmentActivity, callback: () -> Unit) {
        if (!isFullScreenAllowed(true)) return
        // The dialog is only shown once the request counter has reached the limit
        val promptCount = PrefsStore.getInt(0, StringDecryptor.xorDecode("", ""), null)
        val maxPrompts = PrefsStore.getInt(999, "", null)
        // Example: a stored count of 2 with a limit of 3 becomes 3 and the call returns. The next
        // call finds 3 not below 3, resets the count and shows the dialog. With a limit of 999,
        // the dialog would appear only after that many calls.
        if (promptCount < maxPrompts) {
            val log = AppLog.Companion
            log.info(
                v0_2.q("", "", log)
                    .append(StringDecryptor.xorDecode("", "")).append(promptCount)
                    .append(StringDecryptor.xorDecode("", "")).append(maxPrompts)
                    .append(StringDecryptor.xorDecode("", "")).toString()
            )
            PrefsStore.putInt(promptCount + 1, StringDecryptor.xorDecode("", ""), null)
            return
        }

        // The counter is reset before showing the dialog, so the skip cycle starts again from
        // zero.
        PrefsStore.putInt(0, StringDecryptor.xorDecode("", ""), null)
        val log = AppLog.Companion
        log.info(v0_2.q("", "", log).append(StringDecryptor.xorDecode("", "")).append(maxPrompts).toString())

        val dialogBuilder = CommonDialog.Builder()
        val dialog = dialogBuilder.build()
        val config = dialogBuilder.config
        config.title = activity.getString(R.string.f0)
        config.message = activity.getString(R.string.ez)
        // This button only runs the callback. It does not dismiss the dialog itself.
        dialogBuilder.setSecondButton(activity.getString(R.string.i6)) { _ ->
            callback.invoke()
        }
        dialogBuilder.setFirstButton(activity.getString(R.string.py)) { _ ->
            dialog.dismiss()
        }
        val fm = activity.supportFragmentManager
        dialog.show(fm, StringDecryptor.xorDecode("", ""))
        dialog.dismissListener = object : DismissListener { override fun onDismiss() {} }
        promptShown = true
        v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
    }
}
