/*
 * Asks the user once whether to go ahead, and suspends the caller until there is an answer.
 * showConfirm reads a splash flag from PrefsStore and returns true at once when the flag is set.
 * Otherwise it sets the flag, checks a stored integer with AppUtils.isCloudAllowed, and returns
 * true with no dialog when that check fails. Only when the check passes does it show a
 * CommonDialog and resume with true or false, depending on the button tapped, reporting analytics
 * when the dialog is shown and for each choice.
 */
package com.sysaza.cleaner.app.fc.flavor

import app.di.Analytics
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLog
import prefs.PrefsStore

class VirusFirstConfirm : Flavor {
    companion object {
        @JvmStatic
        suspend fun showConfirm(fragmentManager: FragmentManager): Boolean {
            // The splash flag works as the once-only guard, so any later call returns true here
            // without reaching the cloud check or the dialog.
            if (PrefsStore.getBoolean("key_virus_first_confirm_splash", null, false)) {
                return true
            }
            // The flag is written before the dialog is shown, so the dialog appears at most once
            // for this stored flag, even if the user never taps a button.
            PrefsStore.putBoolean("key_virus_first_confirm_splash", null, true)
            // skipConfirm is true when isCloudAllowed rejects the stored integer, and the same
            // integer is read again only for the log line below.
            val skipConfirm = !AppUtils.isCloudAllowed(
                PrefsStore.getInt(0, StringDecryptor.xorDecode("", ""), null),
                StringDecryptor.xorDecode("", "")
            )
            AppLog.log(
                v0_2.q("", "", AppLog)
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(PrefsStore.getInt(0, StringDecryptor.xorDecode("", ""), null))
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(skipConfirm)
                    .toString()
            )
            if (skipConfirm) {
                return true
            }
            // The caller stays suspended until one of the two button listeners calls resume.
            return suspendCancellableCoroutine { c ->
                val builder = CommonDialog.Builder()
                builder.config.title = AppContext.appContext.getString(R.string.a9)
                builder.config.message = AppContext.appContext.getString(R.string.a8)
                // The dialog is built before the buttons are set, so each listener can capture it
                // and dismiss it itself.
                val dialog = builder.build()
                builder.setSecondButton(
                    AppContext.appContext.getString(R.string.r6),
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismissAllowingStateLoss()
                            // Only this button writes key_virus_first_confirm, storing false, and
                            // it writes the splash flag again even though that flag was already
                            // set above.
                            PrefsStore.putBoolean("key_virus_first_confirm", null, false)
                            PrefsStore.putBoolean(
                                "key_virus_first_confirm_splash",
                                null,
                                true
                            )
                            Analytics.getInstance().report(
                                StringDecryptor.xorDecode("", ""),
                                StringDecryptor.xorDecode("", ""),
                                StringDecryptor.xorDecode("", "")
                            )
                            c.resume(true)
                        }
                    }
                )
                builder.setFirstButton(
                    AppContext.appContext.getString(R.string.r8),
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismissAllowingStateLoss()
                            PrefsStore.putBoolean(
                                "key_virus_first_confirm_splash",
                                null,
                                true
                            )
                            Analytics.getInstance().report(
                                StringDecryptor.xorDecode("", ""),
                                StringDecryptor.xorDecode("", ""),
                                StringDecryptor.xorDecode("", "")
                            )
                            // This is the only path on which showConfirm returns false, and every
                            // other path returns true.
                            c.resume(false)
                        }
                    }
                )
                Analytics.getInstance().report(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "")
                )
                // The dialog is shown on the caller's fragmentManager, and nothing resumes the
                // coroutine until a button is tapped.
                dialog.show(fragmentManager, StringDecryptor.xorDecode("", ""))
            }
        }
    }
}
