/*
 * Chooses and posts the app's ongoing notification under ID 8001, either through startForeground
 * or NotificationManager. getNotificationType returns 1 when PushConfig allows it now, 2 when
 * ChannelUtils is enabled and NotificationCache has entries, else 0. showForegroundNotification
 * maps the type to a NotificationBuilder notification and stops CleanerService when none applies.
 * It also manages a second notification under ID 8002.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import androidx.media3.common.v0_2
import com.ironsource.mediationsdk.a0_2
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.CleanerService
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.push.PushConfig
import com.sysaza.cleaner.lib.utils.AppContext
import channel.ChannelUtils
import logging.AppLog

object ServiceNotifier {

    val channelId: String = StringDecryptor.xorDecode("", "")
    var lastUpdateTime: Long = 0

    @get:JvmName("lazyNotificationManager")
    private val notificationManager: NotificationManager by lazy(a0_2(15) as () -> NotificationManager)

    fun getNotificationManager(): NotificationManager = notificationManager

    /**
     * Type 1 wins whenever PushConfig allows it, even if cached entries exist.
     */
    fun getNotificationType(): Int = when {
        PushConfig.isAllowedNow() -> 1
        ChannelUtils.isEnabled() && NotificationCache.holder.instance?.entries!!.size > 0 -> 2
        else -> 0
    }

    @JvmStatic
    fun showPendingNotification() {
        val notifyType = getNotificationType()
        // Type 0 returns without touching the service or existing notifications.
        if (notifyType <= 0) {
            AppLog.logger.log(e_2.f("", "", AppLog.logger, "", ""))
            return
        }
        showForegroundNotification(null, notifyType)
    }

    fun showForegroundNotification(service: Service?, notifyType: Int) {
        val logger = AppLog.logger
        logger.log(v0_2.q("", "", logger).append(StringDecryptor.xorDecode("", "")).append(service).toString())
        var notification: Notification? = null
        when (notifyType) {
            1 -> notification = NotificationBuilder.secondaryNotification
            // Type 2 re-checks the cache, so an emptied cache falls through to the stop path.
            2 -> if (NotificationCache.holder.instance?.entries!!.size > 0) notification = NotificationBuilder.primaryNotification
        }
        if (notification == null) {
            AppContext.appContext.stopService(Intent(AppContext.appContext, CleanerService::class.java))
            getNotificationManager().cancel(8001)
            return
        }
        // Prefer running as a foreground service; otherwise post the notification directly.
        run {
            if (service != null) {
                try {
                    val logger2 = AppLog.logger
                    logger2.verbose(StringDecryptor.xorDecode("", ""))
                    val logger3 = AppLog.logger
                    logger3.log(StringDecryptor.xorDecode("", ""))
                    service.startForeground(8001, notification)
                    // Leaves only the run block, so the ID 8002 handling below still runs after
                    // startForeground succeeds.
                    return@run
                } catch (e: Exception) {
                    val logger4 = AppLog.logger
                    logger4.log(v0_2.q("", "", logger4).append(StringDecryptor.xorDecode("", "")).append(e).toString())
                }
            }
            // Reached when there is no service or startForeground threw.
            getNotificationManager().notify(8001, notification)
        }
        // For type 1, the cached-entry notification goes separately under 8002. For type 2 it
        // already occupies 8001, so 8002 is cancelled.
        if (notifyType != 1) {
            if (notifyType == 2) {
                getNotificationManager().cancel(8002)
            }
        } else if (ChannelUtils.isEnabled() && NotificationCache.holder.instance?.entries!!.size > 0) {
            getNotificationManager().notify(8002, NotificationBuilder.primaryNotification)
        }
    }

    /**
     * Registers the channel on every call on API 26 and later, with lights off.
     */
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = AppContext.appContext.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), 3)
            channel.enableLights(false)
            channel.lockscreenVisibility = 0
            nm.createNotificationChannel(channel)
        }
    }
}
