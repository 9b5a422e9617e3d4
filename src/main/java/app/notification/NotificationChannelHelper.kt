/*
 * Registers a silent, badge-free notification channel on API 26 and later. The id equal to
 * defaultChannelId gets low importance, and any other id gets high importance.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.sysaza.cleaner.app.StringDecryptor

object NotificationChannelHelper {
    val defaultChannelId: String = StringDecryptor.xorDecode("", "")

    fun createChannel(context: Context, channelId: String?, channelName: String?) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager =
                context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
            // An already registered id is skipped, so repeated calls never change an existing
            // channel's settings.
            if (manager.getNotificationChannel(channelId) == null) {

                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    if (defaultChannelId == channelId) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH
                )
                channel.setSound(null, null)
                channel.vibrationPattern = null
                channel.setShowBadge(false)
                // Creation failures are printed and swallowed, so callers get no signal that the
                // channel is missing.
                try {
                    manager.createNotificationChannel(channel)
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        }
    }
}
