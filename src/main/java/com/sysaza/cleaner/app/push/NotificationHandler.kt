/*
 * Re-posts one of the app's own active notifications quietly when a main-thread message asks for
 * it. Each message carries a notification id in what and a PushMessage in obj. The handler looks
 * that id up among the active notifications and does nothing if it is missing or should be kept as
 * is. Otherwise it rebuilds the push through NotificationHelper on the channel named by
 * notificationTag, creating that channel first if needed, and posts it under the same id at low
 * priority.
 */
package com.sysaza.cleaner.app.push

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.v0_2
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.StringDecryptor
import logging.AppLog

/**
 * Bound to the main looper, so handleMessage always runs on the UI thread, whichever thread sent
 * the message.
 */
class NotificationHandler(application: Application) : Handler(Looper.getMainLooper()) {

    @JvmField
    val context: Context = application

    override fun handleMessage(msg: Message) {
        val notificationId = msg.what
        // The cast throws if obj is null or not a PushMessage, so every sender must fill obj.
        val message = msg.obj as PushMessage

        with(context) {
            // getActiveNotifications only lists this app's posted notifications, and find matches
            // on id alone, ignoring any tag.
            val notification = getSystemService(android.app.NotificationManager::class.java)!!
                .activeNotifications.find {
                    it.id == notificationId
                }
            // Android O and later compare the channel, older versions the priority
            val keepAsIs = notification != null && if (Build.VERSION.SDK_INT >= 26) {
                NotificationManagerCompat.from(this)
                    .getNotificationChannel(notification.notification.channelId)
                    ?.id == StringDecryptor.xorDecode("", "")
            } else {
                // Below API 26, any priority other than -1 (the PRIORITY_LOW value the else branch
                // sets) counts as keep as is.
                notification.notification.priority != -1
            }
            when {
                // This branch comes first because && stops keepAsIs from ever reading a null
                // notification.
                notification == null -> {
                    AppLog.e(e_2.f("", "", AppLog, "", ""))
                }

                keepAsIs -> {
                    AppLog.e(e_2.f("", "", AppLog, "", ""))
                }

                else -> {
                    AppLog.w(
                        v0_2.q("", "", AppLog).append(StringDecryptor.xorDecode("", ""))
                            .append(notificationId).append(')').toString()
                    )
                    val channelId = NotificationHelper.notificationTag
                    val manager = NotificationManagerCompat.from(this)
                    // The channel is created only once; later messages reuse it.
                    if (manager.getNotificationChannelCompat(channelId) == null) {
                        // Low importance with no badge, vibration or sound, so the re-post does
                        // not interrupt the user.
                        val channel = NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_LOW)
                            .setImportance(NotificationManagerCompat.IMPORTANCE_LOW)
                            .setName(channelId)
                            .setShowBadge(false)
                            .setVibrationEnabled(false)
                            .setSound(null, null)
                            .build()
                        // A failure to create the channel is logged and swallowed, and the
                        // notification is still posted.
                        runCatching { manager.createNotificationChannel(channel) }
                            .onFailure { AppLog.error(it, e_2.f("", "", AppLog, "", "")) }
                    }
                    // Post the notification again, silently and with low priority
                    val newMessage = NotificationHelper.buildNotification(
                        this,
                        pushMessage = message,
                        channelId = NotificationHelper.notificationTag,
                        shownedFrom = message.channel,
                        isHeadsUpType = false
                    ).apply {
                        setPriority(NotificationCompat.PRIORITY_LOW)
                        setSilent(true)
                        setVibrate(null)
                    }.build()
                    // Posting under the same id replaces the existing notification instead of
                    // adding a second one.
                    NotificationHelper.notify(this, notificationId, newMessage)
                }
            }
        }
    }

}
