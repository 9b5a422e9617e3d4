/*
 * Runs a started, unbound foreground service whose notification type comes from the start intent
 * or, when the system recreates it with a null intent, from ServiceNotifier. restartOrStop in the
 * companion decides what happens: a type of zero or below stops the service and cancels
 * notification 8001, and a positive type starts it in the foreground with that type as an extra.
 * On Android 12 and later a refused foreground start is caught and replaced by a one-time
 * WorkManager request for ReplaceForegroundServiceWorker. Each lifecycle callback first posts the
 * same main-looper message through sendRefreshMessage.
 */
package com.sysaza.cleaner.app

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.sysaza.cleaner.app.task.workers.ReplaceForegroundServiceWorker
import com.applovin.impl.sdk.y_2
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.IdleRunnableHandler
import logging.AppLog
import app.notification.ServiceNotifier
import worker.WorkHelper
import worker.WorkScheduler
import java.util.concurrent.TimeUnit

class CleanerService : Service() {

    /**
     * Returning null means clients cannot bind; the service is used only through start calls.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        sendRefreshMessage()
        // The intent is null when START_STICKY makes the system recreate the service, hence the
        // ServiceNotifier fallback; an intent present but lacking the extra yields type 1.
        val notificationType= if (intent != null) intent.getIntExtra(
            StringDecryptor.xorDecode("", ""),
            1
        ) else ServiceNotifier.getNotificationType()
        ServiceNotifier.showForegroundNotification(this, notificationType)
        // START_STICKY asks the system to recreate the service after it is killed, delivering the
        // null intent handled above.
        return START_STICKY
    }

    override fun onCreate() {
        sendRefreshMessage()
        super.onCreate()
    }

    override fun onDestroy() {
        sendRefreshMessage()
        super.onDestroy()
    }

    companion object ServiceController {

        @JvmStatic
        fun sendRefreshMessage() {
            val msg = Message.obtain().apply {
                obj = "com.sysaza.cleaner.app"
                what = com.applovin.mediation.adapters.a_2.d(100000)
            }
            Handler(Looper.getMainLooper()).sendMessage(msg)
        }

        /**
         * Looper.myQueue targets the calling thread's queue, so this must run on a thread that has
         * a Looper; the handler then runs whenever that queue goes idle.
         */
        fun registerIdleHandler() {
            Looper.myQueue().addIdleHandler(
                IdleRunnableHandler(y_2(16))
            )
        }

        fun restartOrStop() {
            val type = ServiceNotifier.getNotificationType()
            // A type of zero or below means stopping rather than restarting, so nothing is started
            // on this path.
            if (type <= 0) {
                val logger = AppLog.logger
                logger.log(
                    com.mbridge.msdk.video.bt.component.e_2.f("", "", logger, "", "")
                )
                AppContext.getAppContext().stopService(
                    Intent(
                        AppContext.getAppContext(),
                        CleanerService::class.java
                    )
                )
                (AppContext.getAppContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                    8001
                )
                return
            }
            val service = Intent(AppContext.getAppContext(), CleanerService::class.java)
                .putExtra(
                    StringDecryptor.xorDecode("", ""),
                    type
                )
            // Below Android 12 a foreground start from the background is not restricted, so no try
            // is needed; from Android 12 it may throw ForegroundServiceStartNotAllowedException,
            // which the catch below handles.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                ContextCompat.startForegroundService(AppContext.getAppContext(), service)
                val logger = AppLog.logger
                logger.log(
                    com.mbridge.msdk.video.bt.component.e_2.f("", "", logger, "", "")
                )
            } else {
                try {
                    ContextCompat.startForegroundService(AppContext.getAppContext(), service)
                    val logger = AppLog.logger
                    logger.warn(
                        StringDecryptor.xorDecode("", "")
                    )
                    logger.log(
                        StringDecryptor.xorDecode("", "")
                    )
                } catch (e: Exception) {
                    // The foreground start was refused; schedule background work instead
                    val logger = AppLog.logger
                    logger.log(
                        com.mbridge.msdk.video.bt.component.e_2.f("", "", logger, "", "")
                    )
                    val data = Data.Builder()
                        .putString(
                            StringDecryptor.xorDecode("", ""),
                            StringDecryptor.xorDecode("", "")
                        )
                        .build()

                    // Double-checked locking: the second null test inside the lock stops two
                    // threads that both saw null from each creating an instance.
                    if (WorkScheduler.instance == null) {
                        synchronized(WorkScheduler::class.java) {
                            if (WorkScheduler.instance == null) {
                                WorkScheduler.instance = WorkScheduler()
                            }
                        }
                    }
                    val scheduler = WorkScheduler.instance!!
                    if (WorkHelper.instance == null) {
                        synchronized(WorkHelper::class.java) {
                            if (WorkHelper.instance == null) {
                                WorkHelper.instance = WorkHelper()
                            }
                        }
                    }
                    // Every constraint is disabled, so the worker may run at once regardless of
                    // idle state, charging, battery, storage or network.
                    val constraints = Constraints.Builder()
                        .setRequiresDeviceIdle(false)
                        .setRequiresCharging(false)
                        .setRequiresBatteryNotLow(false)
                        .setRequiresStorageNotLow(false)
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()
                    val request = OneTimeWorkRequest.Builder(ReplaceForegroundServiceWorker::class.java)
                        .setInputData(data)
                        .setConstraints(constraints)
                        .addTag(StringDecryptor.xorDecode("", ""))
                        .build()
                    // The request goes to the WorkScheduler singleton's workQueue under a fixed
                    // name.
                    scheduler.workQueue.enqueueUnique(StringDecryptor.xorDecode("", ""), request)
                }
            }
        }
    }
}
