/*
 * Listens to the status bar and clears notifications it treats as clearable, keeping a copy of
 * each in a shared cache. onCreate sets up the weak self-reference, a local broadcast receiver and
 * a single-thread executor. After that, onListenerConnected and each posted notification queue a
 * scan task on that executor. Each task walks the active notifications and skips non-clearable,
 * ongoing, allow-listed and own-app ones. It stores the rest in NotificationCache, cancels them
 * and broadcasts a scan event for each. Scans are queued only while ChannelUtils.isEnabled() is
 * true. After onDestroy the executor field is null, so nothing new is queued.
 */
package com.sysaza.cleaner.app.fc.service

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.applovin.mediation.adapters.a_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import app.notification.NotificationCache
import app.notification.NotificationEntry
import app.notify.NotificationReceiver
import channel.ChannelUtils
import prefs.PrefsStore
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class NotificationCleanerService : NotificationListenerService() {

    companion object {
        @JvmField
        val LOG_TAG = StringDecryptor.xorDecode("","")

        /**
         * Posts a Message whose obj is the app package name to the main looper through a new
         * Handler; onCreate and onStartCommand both call it.
         */
        fun sendAppMessage() {

            Handler(Looper.getMainLooper()).sendMessage(Message.obtain().apply {
                obj = "com.sysaza.cleaner.app"
                what = a_2.d(100000)
            })
        }

        /**
         * Local broadcasts reach only receivers registered with LocalBroadcastManager in this
         * process. The scan task sends one after each notification it clears.
         */
        fun sendScanBroadcast() {

            val intent = Intent(StringDecryptor.xorDecode("",""))
            LocalBroadcastManager.getInstance(AppContext.getAppContext()).sendBroadcast(intent)
        }

        /**
         * Delivered the same way as sendScanBroadcast but with its own action, so receivers can
         * tell a refresh from a scan result.
         */
        fun sendRefreshBroadcast() {

            val intent = Intent(StringDecryptor.xorDecode("",""))
            LocalBroadcastManager.getInstance(AppContext.getAppContext()).sendBroadcast(intent)
        }
    }


    /**
     * Assigned in onCreate and must be set before scanActiveNotifications runs, or reading it
     * throws. The receiver and scan tasks get this weak reference instead of the service itself.
     */
    lateinit var serviceRef: WeakReference<NotificationCleanerService>

    var notificationReceiver: NotificationReceiver? = null

    var executor: ExecutorService? = null

    override fun onDestroy() {

        val notificationDismissIntent = Intent("com.sysaza.cleaner.app.intent")
        notificationDismissIntent.putExtra("context", "com.sysaza.cleaner.app")
        notificationDismissIntent.putExtra("index", 72000)

        super.onDestroy()

        executor = null
        // Unregisters the receiver added in onCreate so LocalBroadcastManager stops delivering
        // broadcasts to a destroyed service.
        notificationReceiver?.let {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it)
        }
    }

    override fun onCreate() {

        sendAppMessage()

        super.onCreate()
        serviceRef = WeakReference(this)
        // The null check stops the same instance from registering the receiver twice.
        if (notificationReceiver == null) {
            notificationReceiver = NotificationReceiver(this.serviceRef)
            // The receiver listens for four actions, all sent through LocalBroadcastManager.
            val filter = IntentFilter()
            filter.addAction(StringDecryptor.xorDecode("",""))
            filter.addAction(StringDecryptor.xorDecode("",""))
            filter.addAction(StringDecryptor.xorDecode("",""))
            filter.addAction(StringDecryptor.xorDecode("",""))
            LocalBroadcastManager
                .getInstance(applicationContext)
                .registerReceiver(
                    notificationReceiver!!, filter
                )
        }
        // With one worker thread, scans run one at a time in submission order, so two scans never
        // cancel notifications concurrently.
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onListenerConnected() {

        super.onListenerConnected()

        Logger.logDebug(LOG_TAG, StringDecryptor.xorDecode("",""))
        scanActiveNotifications()
    }

    override fun onNotificationPosted(notification: StatusBarNotification) {

        scanActiveNotifications()
    }

    fun scanActiveNotifications() {
        // When the check is false, nothing is queued. The executor is null after onDestroy, and
        // the ?. call then skips the submit.
        if (ChannelUtils.isEnabled()) {
            executor?.submit(NotificationScanTask(serviceRef))
        }
    }

    class NotificationScanTask(reference: WeakReference<NotificationCleanerService>) :
        Runnable {
        /**
         * The service is read from the weak reference when the task is created, not when it runs
         * on the executor.
         */
        val service: NotificationCleanerService? = reference.get()

        override fun run() {
            val notifications = service!!.activeNotifications
            // A null or empty array ends the task with no cancellations and no broadcast.
            if (notifications == null || notifications.isEmpty()) return
            for (i in notifications.indices) {

                val statusBarNotification = notifications[i]

                if (statusBarNotification != null) {
                    if (TextUtils.isEmpty(statusBarNotification.packageName)
                        || statusBarNotification.notification == null
                    ) continue
                    val flags = statusBarNotification.notification.flags
                    // Ongoing and non-clearable notifications are left alone
                    if ((flags and Notification.FLAG_NO_CLEAR) == Notification.FLAG_NO_CLEAR
                        || (flags and Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT
                    ) continue
                    val notificationPackageName = statusBarNotification.packageName
                    // The allow-list is re-read from preferences for every notification, so an
                    // edit made mid-scan applies to the rest of it. A missing value becomes an
                    // empty string.
                    val userWhitListApps = PrefsStore.getString(
                        "key_user_notification_whit_list",
                        null
                    ) ?: ""
                    // Trailing empty pieces are dropped, so a stored list ending in the separator
                    // adds no empty package name.
                    val userWhitListAppsList: Array<String> =
                        Regex(StringDecryptor.xorDecode("","")).split(userWhitListApps)
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val userWhitListAppsHashList = HashSet(Arrays.asList(*userWhitListAppsList))
                    if (userWhitListAppsHashList.contains(notificationPackageName)) continue
                    // Notifications posted by this app itself are never cleared.
                    if (AppContext.appContext.packageName == statusBarNotification.packageName) continue
                }

                val row = NotificationEntry(statusBarNotification)

                // A notification is cleared only if its title or text is non-empty. For example,
                // an empty title with text "Hi" passes, while both empty is skipped and left on
                // screen.
                if (!(TextUtils.isEmpty(row.title) && TextUtils.isEmpty(row.text))) {
                    val cache = NotificationCache.holder.instance!!
                    // The cache list is shared, so it is changed under the cache's own lock.
                    // contains relies on NotificationEntry equality to stop duplicate entries.
                    synchronized(cache) {
                        if (!cache.entryList.contains(row)) {
                            cache.entryList.add(row)
                        }
                    }
                    // The notification is cancelled even when an equal entry was already cached,
                    // so a re-posted notification is cleared again.
                    service.cancelNotification(statusBarNotification.key)
                    sendScanBroadcast()

                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Each start command posts the same main-looper message as onCreate before the default
        // start handling runs.
        sendAppMessage()
        return super.onStartCommand(intent, flags, startId)
    }
}
