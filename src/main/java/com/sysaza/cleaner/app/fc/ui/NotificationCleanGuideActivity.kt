/*
 * Guides the user through enabling notification cleaning, then hands off to
 * NotificationCleanActivity once the ChannelUtils flag is on. A tap works through a fixed ladder.
 * First it sends the user to system settings for app notifications. Next it opens
 * PermissionRequestActivity for result to get notification-listener access. Finally it sets the
 * flag, starts the cleaner, broadcasts a refresh through NotificationCleanerService and finishes.
 * onActivityResult re-enters this ladder when the user comes back from an external screen, and the
 * leftForExternal flag set before each departure is consumed once by isActive.
 */
package com.sysaza.cleaner.app.fc.ui

import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import app.di.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.applovin.mediation.adapters.a_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.access.permission.PermissionRequestActivity
import com.sysaza.cleaner.app.fc.service.NotificationCleanerService
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.HostCleanWorker
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.PermissionUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import channel.ChannelUtils
import app.databinding.AbstractContentBinding
import model.BaseModel
import app.notification.NotificationPermissionHelper

class NotificationCleanGuideActivity :
    BaseScanActivity<AbstractContentBinding, BaseModel>(),
    View.OnClickListener {

    /**
     * Request code for the PermissionRequestActivity launch in startPermissionRequest;
     * onActivityResult matches it to tell that result apart from code 1005.
     */
    val requestCode2: Int = 1022

    companion object Master2Activity {
        // Opens the cleaner directly once it has been enabled, otherwise this guide
        @JvmStatic
        fun start(context: Activity, source: String?, extraValue: String) {
            val intent = if (ChannelUtils.isEnabled()) {
                Intent(context, NotificationCleanActivity::class.java)
            } else {
                Intent(context, NotificationCleanGuideActivity::class.java)
            }
            // Both extras are put on whichever target was chosen, so the cleaner and this guide
            // receive the same extra value and normalized source.
            intent.putExtra(StringDecryptor.xorDecode(
                "",
                ""
            ), extraValue)
            intent.putExtra(
                StringDecryptor.xorDecode(
                    "",
                    ""
                ),
                AnalyticsUtils.normalize(source)
            )
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_notification_clean_guide

            override fun getTitleRes(): Int = R.string.notification_clean_guide_title

    override fun getFunctionId(): String = StringDecryptor.xorDecode(
        "",
        ""
    )

            /**
             * When the flag is already on, this jumps straight to the cleaner and closes the
             * guide, skipping both the base behaviour and the event log; otherwise it defers to
             * the base class and then logs with source and extraValue.
             */
            override fun onPermissionGranted() {
        if (ChannelUtils.isEnabled()) {
            startActivity(NotificationCleanActivity.createIntent(this, source))
            finish()
        } else {
            super.onPermissionGranted()
            Analytics.getInstance().logEvent(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", ""),
                source,
                extraValue
            )
        }
    }

    override fun createModel(): BaseModel? = null

    override fun createWorker(): ActivityWorker<*> = HostCleanWorker(this)

            /**
             * Returns false exactly once after a trip to an external screen, because the flag is
             * cleared here. Example: onClick opens settings and sets leftForExternal, the first
             * isActive call afterwards gives false, and the second gives true.
             */
            override fun isActive(): Boolean {
        if (leftForExternal) {
            Logger.logDebug(
                StringDecryptor.xorDecode(
                    "",
                    ""
                ),
                StringDecryptor.xorDecode(
                    "",
                    ""
                )
            )
            leftForExternal = false
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sent before the base handling and the request-code switch, so it runs for every result,
        // including unrelated codes that return early.
        sendPackageMessage()
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            requestCode2 -> {
                // A successful permission result is logged and then falls out of the when to the
                // shared enable-and-launch steps below; a failed one returns without enabling
                // anything.
                if (resultCode == RESULT_OK) {
                    Analytics.getInstance().logEvent(
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        source,
                        extraValue
                    )
                } else {
                    Logger.logDebug(
                        StringDecryptor.xorDecode(
                            "",
                            ""
                        ),
                        StringDecryptor.xorDecode(
                            "",
                            ""
                        )
                    )
                    return
                }
            }

            // For code 1005, notifications must be enabled and listener access granted before
            // falling through. If only listener access is missing, the permission screen opens
            // instead, and its result later comes back here as requestCode2.
            1005 -> {
                if (!NotificationPermissionHelper.areNotificationsEnabled()) {
                    return
                }

                        if (!PermissionUtils.isNotificationListenerEnabled()) {
                    startPermissionRequest()
                    return
                }
            }

            else -> return
        }
        // Reached only from a successful requestCode2 result or from a 1005 result with both
        // permissions present, since every other path returned above.
        ChannelUtils.setEnabled(true)
        NotificationCleanActivity.start(
            this,
            source,
            extraValue
        )
        NotificationCleanerService.sendRefreshBroadcast()
        this.finish()
    }

    override fun onBackPressed() {
        sendPackageMessage()
        super.onBackPressed()
        // Runs after the base back handling, so backing out of the guide also opens the main
        // screen.
        startActivity(
            MainActivity.newIntent(
                this,
                StringDecryptor.xorDecode("", "")
            )
        )
    }

    override fun onClick(v: View) {
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            source,
            extraValue
        )
        // The checks run in order and only the first unmet one acts, so each tap performs one
        // step; when every condition already holds, the tap only logs.
        if (!NotificationPermissionHelper.areNotificationsEnabled()) {
            leftForExternal = true
            NotificationPermissionHelper.openNotificationSettings(this)
        } else if (!PermissionUtils.isNotificationListenerEnabled()) {
            startPermissionRequest()
        } else if (!ChannelUtils.isEnabled()) {
            ChannelUtils.setEnabled(true)
            NotificationCleanActivity.start(
                this,
                source,
                extraValue
            )
            NotificationCleanerService.sendRefreshBroadcast()
            this.finish()
        }
    }

    fun startPermissionRequest() {
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            source,
            extraValue
        )
        // Set before leaving so the next isActive call reports false once.
        leftForExternal = true
        val intent = Intent(this, PermissionRequestActivity::class.java)
        intent.putExtra(
            PermissionRequestActivity.modeExtraKey,
            2
        )
        startActivityForResult(intent, requestCode2)
    }

    fun sendPackageMessage() {
        // Builds a Message carrying the app package name and posts it to a new Handler on the main
        // looper; onActivityResult and onBackPressed both call this first.
        val message = Message.obtain()
        message.obj = "com.sysaza.cleaner.app"
        message.what = a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }
}
