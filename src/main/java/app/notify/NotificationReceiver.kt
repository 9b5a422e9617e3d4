/*
 * Reacts to broadcasts for a notification-cleaning service: three actions trigger a rescan of
 * active notifications, and a fourth refreshes the persistent notification. The refresh picks id
 * 8001 or 8002 from PushConfig, posts the primary notification when NotificationCache holds
 * entries, and otherwise posts the secondary one, cancels, or stops CleanerService. Posting the
 * primary notification also logs an analytics event at most once per calendar day, with the last
 * report time cached in ServiceNotifier and persisted in PrefsStore.
 */
package app.notify

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysaza.cleaner.app.CleanerService
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.service.NotificationCleanerService
import com.sysaza.cleaner.app.push.PushConfig
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import app.di.Analytics
import app.notification.NotificationBuilder
import app.notification.NotificationCache
import app.notification.ServiceNotifier
import prefs.PrefsStore
import java.lang.ref.WeakReference
import java.util.Calendar

open class NotificationReceiver(ref: WeakReference<NotificationCleanerService>) : BroadcastReceiver() {
  /**
   * Dereferenced once at construction; if the service was already collected by then, rescans are
   * skipped.
   */
  val service = ref.get()
  final override fun onReceive(
    context: Context,
    intent: Intent,
  ) {
    val action: String? = intent.action
    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + action)
    if (StringDecryptor.xorDecode("", "") == action
      || StringDecryptor.xorDecode("", "") == action
      || StringDecryptor.xorDecode("", "") == action
    ) {
      service?.scanActiveNotifications()
    } else if (StringDecryptor.xorDecode("", "") == action) {
      // Id 8002 is used when pushes are allowed now, otherwise 8001.
      val notificationId: Int = if (!PushConfig.isAllowedNow()) 8001 else 8002
      val parcaeList: List<*>? = NotificationCache.holder.instance?.entries
      val notification: Notification
      // With an empty cache, 8002 only cancels that notification; with 8001, a second check
      // decides between stopping the service and posting the secondary notification under 8001.
      if (parcaeList!!.size <= 0) {
        if (notificationId == 8002) {
          ServiceNotifier.getNotificationManager().cancel(notificationId)
          return
        }
        if (!PushConfig.isAllowedNow()) {
          AppContext.getAppContext().stopService(Intent(AppContext.getAppContext(), CleanerService::class.java))
          ServiceNotifier.getNotificationManager().cancel(8002)
          ServiceNotifier.getNotificationManager().cancel(8001)
          return
        }
        notification = NotificationBuilder.secondaryNotification!!
      } else {
        notification = NotificationBuilder.primaryNotification!!
        val channelId: String = ServiceNotifier.channelId
        // Zero means not yet loaded; load the persisted time keyed by the channel id, defaulting
        // to 0.
        if (0L == ServiceNotifier.lastUpdateTime) {
          ServiceNotifier.lastUpdateTime = PrefsStore.getLong(channelId, null, 0L)
        }
        val mView: Long = ServiceNotifier.lastUpdateTime
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // A stored 0 is the 1970 epoch, which never matches today, so the first post logs the
        // event.
        calendar.timeInMillis = mView
        // Report once per calendar day
        if (!(now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
              && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR))) {
          Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
          ServiceNotifier.lastUpdateTime = System.currentTimeMillis()
          PrefsStore.putLong(channelId, null, ServiceNotifier.lastUpdateTime)
        }
      }
      // Reusing the same id replaces the shown notification instead of adding another one.
      ServiceNotifier.getNotificationManager().notify(notificationId, notification)
    }
  }
}
