/*
 * Turns a broadcast's code and target extras into a stack of activities to open. onReceive picks a
 * destination intent and a tracking target from the code, then launches a fresh main screen
 * beneath the destination and a splash screen on top, clearing the existing task first. The
 * destination is dropped when it resolves to the same class as the main screen, so the main screen
 * is not stacked twice.
 */
package app.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysaza.cleaner.app.SplashActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.NotificationCleanActivity
import com.sysaza.cleaner.app.fc.ui.ScanEntryActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoFunctionActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R

/** 启动路由：目标 → Intent 映射 */
open class LaunchRouter : BroadcastReceiver() {
    companion object {
        @JvmField
        val extraCode: String = StringDecryptor.xorDecode("", "")
        @JvmField
        val extraTarget: String = StringDecryptor.xorDecode("", "")
    }

    /**
     * Both fields are kept on the instance and overwritten by each onReceive.
     */
    var requestCode = 0
    var target: String? = null

    final override fun onReceive(context: Context, intent: Intent) {
        // A missing code extra yields -1, which matches no case and falls through to the else
        // branch.
        requestCode = intent.getIntExtra(extraCode, -1)
        target = intent.getStringExtra(extraTarget)

        var browserIntent = StringDecryptor.xorDecode("", "")
        val targetForIntent: String
        val intentForIntent: Intent

        when (requestCode) {
            5005 -> {
                // isEmpty is true for null, so the !! only runs on a non-empty target, which then
                // replaces the default source.
                if (!android.text.TextUtils.isEmpty(target)) browserIntent = target!!
                val ctx = AppContext.appContext
                intentForIntent = Intent(ctx, NotificationCleanActivity::class.java).also { intent ->
                    if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intentForIntent.putExtra(StringDecryptor.xorDecode("", ""), AnalyticsUtils.normalize(browserIntent))
                targetForIntent = StringDecryptor.xorDecode("", "")
            }
            5007 -> {
                // Chooses the similar-photo screen or the general photo screen by comparing the
                // string resource R.string.ij with a decoded value; either one gets the default
                // source, not the target.
                intentForIntent = if (android.text.TextUtils.equals(StringDecryptor.xorDecode("", ""), AppContext.appContext.getString(R.string.ij))) {
                    PhotoSimilarActivity.createIntent(AppContext.appContext, browserIntent)
                } else {
                    PhotoFunctionActivity.Launcher.createIntent(AppContext.appContext, browserIntent)
                }
                targetForIntent = StringDecryptor.xorDecode("", "")
            }
            5009 -> {
                if (!android.text.TextUtils.isEmpty(target)) browserIntent = target!!
                intentForIntent = ScanEntryActivity.createIntent(AppContext.appContext, browserIntent, "")
                targetForIntent = StringDecryptor.xorDecode("", "")
            }
            // Codes 4999 and 5000 both open the main screen with their own decoded source and no
            // tracking target.
            4999 -> {
                browserIntent = StringDecryptor.xorDecode("", "")
                intentForIntent = MainActivity.newIntent(AppContext.appContext, browserIntent)
                targetForIntent = ""
            }
            5000 -> {
                browserIntent = StringDecryptor.xorDecode("", "")
                intentForIntent = MainActivity.newIntent(AppContext.appContext, browserIntent)
                targetForIntent = ""
            }
            5001 -> {
                intentForIntent = FileCleanActivity.createIntent(AppContext.appContext, browserIntent)
                targetForIntent = StringDecryptor.xorDecode("", "")
            }
            else -> {
                // Unknown codes open the main screen with no source
                browserIntent = ""
                targetForIntent = ""
                intentForIntent = MainActivity.newIntent(AppContext.appContext, targetForIntent)
            }
        }

        val track = intentForIntent
        // A separate main-screen intent always sits at the bottom; CLEAR_TASK with NEW_TASK wipes
        // the current task, so going back from the destination lands on the main screen.
        val meters = MainActivity.newIntent(AppContext.appContext, browserIntent)
        meters.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The splash intent is last in the array, so it ends up on top and is shown first.
        val internalMessages = SplashActivity.createIntent(AppContext.appContext, browserIntent, targetForIntent)

        // Deduplicate intents: if track and meters have the same component, skip track
        val component1 = track.component
        val component2 = meters.component
        // Example: code 4999 makes track a MainActivity intent, so only meters and the splash are
        // started; code 5001 starts all three. If either component is null, all three are started.
        context.startActivities(
            if (null != component1 && null != component2 && component1.className == component2.className) arrayOf(meters, internalMessages)
            else arrayOf(meters, track, internalMessages)
        )
    }
}
