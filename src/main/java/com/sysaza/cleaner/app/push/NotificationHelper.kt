/*
 * Builds and posts the app's custom push notifications. canPostNotifications decides whether
 * posting is allowed at all. buildNotification turns a PushMessage into a
 * NotificationCompat.Builder: buildRemoteViews supplies its collapsed, expanded and optional
 * heads-up views, and the message token picks the back stack of activities a tap opens. notify
 * posts the finished notification only when the runtime check passes. The token also sets the
 * PendingIntent request codes through PushCodeTable, so messages with different codes keep
 * separate pending intents.
 */
package com.sysaza.cleaner.app.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import com.sysaza.cleaner.app.SplashActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.battery.AppManagerFeatures
import com.sysaza.cleaner.app.fc.ui.FileScanActivity
import com.sysaza.cleaner.app.fc.util.IntentHelper
import com.sysaza.cleaner.app.fc.ui.RepeatFileCleanActivity
import com.sysaza.cleaner.app.fc.ui.ScanEntryActivity
import com.sysaza.cleaner.app.fc.ui.TrashCleanActivity
import com.sysaza.cleaner.app.fc.ui.VideoCleanActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoFunctionActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoListActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanAltEntryActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanEntryActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppIconUtils
import com.sysaza.cleaner.lib.utils.RomUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import logging.AppLog

/**
 * A stateless singleton: its only fields are values decoded once when the object is first loaded,
 * and every function takes its inputs as parameters.
 */
object NotificationHelper {

    /**
     * Decoded once at object initialisation and exposed to Java as a plain static field;
     * buildNotification takes its own channelId parameter, which shadows this field inside that
     * function.
     */
    @JvmField
    val channelId = StringDecryptor.xorDecode("", "")

    @JvmField
    val notificationTag = StringDecryptor.xorDecode("", "")

    /**
     * Below API 26 the notification is posted with no check; from API 26 it is posted only when
     * the permission named by the decoded string is granted, and otherwise it is dropped without
     * any error or log.
     */
    @JvmStatic
    fun notify(context: Context, id: Int, notification: Notification) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || androidx.core.content.ContextCompat.checkSelfPermission(
                context, StringDecryptor.xorDecode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            androidx.core.app.NotificationManagerCompat.from(context).notify(id, notification)
            androidx.core.app.NotificationManagerCompat.from(context).notify(id, notification)
        }
    }

    /**
     * Returns false whenever push is switched off in PushConfig; on API 34 and above the result is
     * exactly NotificationManager.canUseFullScreenIntent(); on older versions it is true. Each
     * branch writes a debug log before returning.
     */
    @JvmStatic
    fun canPostNotifications(): Boolean {
        return if (!PushConfig.isPushEnabled()) {
            false
        } else if (Build.VERSION.SDK_INT >= 34) {
            // The system service comes from the application context, so this check works without
            // an activity.
            val nm =
                AppContext.getAppContext()
                    .getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
            if (nm.canUseFullScreenIntent()) {
                AppLog.d(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
                true
            } else {
                AppLog.d(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
                false
            }
        } else {
            AppLog.d(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
            true
        }
    }

    /**
     * Returns an unposted builder, which the caller passes to notify after build(). shownedFrom
     * reaches the content intent only when it equals the value of GENERAL, FILTERED or AD_CLICK
     * and is otherwise replaced by an empty string; the delete intent always gets it unchanged.
     */
    @JvmStatic
    fun buildNotification(
        context: Context,
        pushMessage: PushMessage,
        channelId: String,
        shownedFrom: String,
        isHeadsUpType: Boolean,
    ): NotificationCompat.Builder {
        // Picks the collapsed layout. It is g1 on API 28 to 30, except on API 28 when RomUtils
        // matches; every other case gets g3. For example, API 29 gives g1, API 31 gives g3 and API
        // 26 gives g3.
        val priorityRes = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (!RomUtils.isRom(
                ""
            ) || Build.VERSION.SDK_INT != Build.VERSION_CODES.P) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                R.layout.g1
            }

            else -> {
                R.layout.g3
            }
        }

        // Picks the expanded layout, which is g3 only on a matching ROM at API 27 or lower and g1
        // otherwise. For example, a non-matching ROM on API 26 gives g1.
        val heightRes =
            if (RomUtils.isRom("") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                R.layout.g3
            } else {
                R.layout.g1
            }

        // Each call creates a new RemoteViews, so the collapsed and expanded views share no
        // actions even though both show the same message.
        val longNotifyView = buildRemoteViews(context, priorityRes, pushMessage)
        val shortNotifyView = buildRemoteViews(context, heightRes, pushMessage)

        // Main screen at the bottom of the back stack
        val launcherActivity = MainActivity.newIntent(
            context, StringDecryptor.xorDecode("", "")
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // A KEY_SECONDARY token is sent to the same screen as KEY_PRIMARY. The extras, the request
        // codes and buildRemoteViews still use the token the message arrived with.
        val code = if (pushMessage.token == PushCodeTable.KEY_SECONDARY) {
            PushCodeTable.KEY_PRIMARY
        } else {
            pushMessage.token
        }

        // Branches are tried in order and the first matching decoded key wins. A token that
        // matches none of them yields null, which leaves only the main and splash screens in the
        // stack.
        val specificIntent = when (code) {
            StringDecryptor.xorDecode("", "") -> ScanEntryActivity.createIntent(
                context, "", ""
            )

            StringDecryptor.xorDecode("", "") -> {
                val libFeature = AppManagerFeatures.settingsFor(
                    StringDecryptor.xorDecode("", "")
                )
                libFeature.intentFactory.invoke(
                    context, StringDecryptor.xorDecode("", ""), ""
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                val libFeature = AppManagerFeatures.settingsFor(
                    StringDecryptor.xorDecode("", "")
                )
                libFeature.intentFactory.invoke(
                    context, StringDecryptor.xorDecode("", ""), ""
                )
            }

            // Reads a stored string from the push preferences, with an empty default for a missing
            // key. This branch and the later TrashCleanActivity branch differ only in the decoded
            // extra and the final boolean.
            StringDecryptor.xorDecode("", "") -> {
                val fromNotification: String =
                    PushConfig.getPrefs().getString(StringDecryptor.xorDecode("", ""), "")!!
                TrashCleanActivity.createIntent(
                    context, fromNotification, StringDecryptor.xorDecode("", ""), true
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                IntentHelper.createIntent(
                    context, StringDecryptor.xorDecode("", ""), "", PhotoListActivity::class.java
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                PhotoScanEntryActivity.createIntent(
                    context, StringDecryptor.xorDecode("", "")
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                val fromNotification: String =
                    PushConfig.getPrefs().getString(StringDecryptor.xorDecode("", ""), "")!!
                TrashCleanActivity.createIntent(
                    context, fromNotification, StringDecryptor.xorDecode("", ""), false
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                RepeatFileCleanActivity.createIntent(
                    context, StringDecryptor.xorDecode("", "")
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                FileCleanActivity.createIntent(
                    context, StringDecryptor.xorDecode("", "")
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                VideoCleanActivity.createIntent(
                    context, StringDecryptor.xorDecode("", "")
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                val childTag = StringDecryptor.xorDecode("", "")
                // An activity context can start the intent inside its own task. Any other context
                // needs FLAG_ACTIVITY_NEW_TASK, because starting an activity from a non-activity
                // context requires it.
                if (context is AppCompatActivity) {
                    Intent(
                        context, PhotoFunctionActivity::class.java
                    ).putExtra(
                        StringDecryptor.xorDecode("", ""), childTag
                    )
                } else {
                    Intent(
                        context, PhotoFunctionActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra(
                        StringDecryptor.xorDecode("", ""), childTag
                    )
                }
            }

            StringDecryptor.xorDecode("", "") -> {
                IntentHelper.createIntent(
                    context, StringDecryptor.xorDecode("", ""), "", FileScanActivity::class.java
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                PhotoScanAltEntryActivity.createIntent(
                    context, StringDecryptor.xorDecode("", "")
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                PhotoSimilarActivity.createIntent(
                    context, StringDecryptor.xorDecode("", "")
                )
            }


            else -> {
                null
            }
        }

        // getActivities treats the last intent as the visible one. A tap therefore shows
        // SplashActivity first, Back goes to the specific screen, and MainActivity sits at the
        // bottom of the stack.
        val arrayIntents = if (specificIntent != null) {
            arrayOf(
                launcherActivity,
                specificIntent.putExtra(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "") + pushMessage.token
                ).putExtra(
                    StringDecryptor.xorDecode("", ""), pushMessage.token
                ).putExtra(
                    StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")
                ).putExtra(
                    StringDecryptor.xorDecode("", ""),
                    if (isHeadsUpType) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
                ).putExtra(
                    StringDecryptor.xorDecode("", ""),
                    if (listOf(
                            PushAction.GENERAL, PushAction.FILTERED, PushAction.AD_CLICK
                        ).any { it.value == shownedFrom }) shownedFrom else ""
                ),
                SplashActivity.createIntent(
                    context, StringDecryptor.xorDecode("", ""), pushMessage.token
                )
            )
        } else {
            // With no screen for the token, a tap shows the splash screen with MainActivity below
            // it, and the token is still forwarded to the splash screen.
            arrayOf(
                launcherActivity,
                SplashActivity.createIntent(
                    context, StringDecryptor.xorDecode("", ""), pushMessage.token
                )
            )
        }

        // The request code comes from the token. FLAG_UPDATE_CURRENT makes a later notification
        // with the same code replace the extras of the existing PendingIntent instead of creating
        // a second one, and FLAG_IMMUTABLE stops receivers from changing those extras.
        val notificationUriIntent = PendingIntent.getActivities(
            context,
            PushCodeTable.getCode(pushMessage.token),
            arrayIntents,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val mBuilder = NotificationCompat.Builder(context, channelId).apply {
            setCustomContentView(longNotifyView)
            setCustomBigContentView(shortNotifyView)

            setContentIntent(notificationUriIntent)

            // This implicit broadcast fires when the user dismisses the notification. It carries
            // the token, the heads-up or normal marker, and the unfiltered source label.
            val cancelIntent =
                Intent(StringDecryptor.xorDecode("", "")).apply {
                    putExtra(
                        StringDecryptor.xorDecode("", ""),
                        pushMessage.token
                    )
                    putExtra(
                        StringDecryptor.xorDecode("", ""),
                        if (isHeadsUpType) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode(
                            "", ""
                        )
                    )
                    putExtra(StringDecryptor.xorDecode("", ""), shownedFrom)
                }

            // This uses the same request code as the content intent, but a broadcast PendingIntent
            // and an activity PendingIntent are kept apart by the system, so the two do not
            // overwrite each other.
            setDeleteIntent(PendingIntent.getBroadcast(
                context,
                PushCodeTable.getCode(pushMessage.token),
                cancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ))

            setSmallIcon(R.drawable.jr)

            // The channel id doubles as the group key, and no summary notification is built for
            // the group here.
            setGroup(channelId)
            setGroupSummary(false)
            // Auto-cancel removes the notification when the user taps it, so the delete broadcast
            // is tied to an explicit dismissal.
            setAutoCancel(true)

            // Heads-up messages get a third layout, g2, and reuse the tap PendingIntent as a
            // full-screen intent. Whether that intent can launch directly is the condition that
            // canPostNotifications checks on API 34 and above.
            if (isHeadsUpType) {
                setCustomHeadsUpContentView(buildRemoteViews(context, R.layout.g2, pushMessage))
                // a full-screen intent with the high-priority flag
                setFullScreenIntent(notificationUriIntent, true)
            }

            // The timestamp is the build time, not the time the push arrived.
            setWhen(System.currentTimeMillis())
        }

        return mBuilder
    }

    /**
     * Fills one layout with the message: the icon resource from options.priority, the title parsed
     * as HTML and the body as plain text. For one particular token, it also puts the icon of a
     * stored package into the same image view.
     */
    @JvmStatic
    fun buildRemoteViews(
        context: Context, remoteView: Int, pushMessage: PushMessage
    ): RemoteViews {
        val notificationLayout = RemoteViews(context.packageName, remoteView)
        notificationLayout.setImageViewResource(R.id.m1, pushMessage.options.priority)

        // Only for this token, the image view gets the icon of the app whose package name is
        // stored in the push preferences. An empty stored value keeps the resource icon set above.
        if (pushMessage.token == StringDecryptor.xorDecode("", "")) {
            val fromNotification: String =
                PushConfig.getPrefs().getString(StringDecryptor.xorDecode("", ""), "")!!
            if (fromNotification.isNotEmpty()) {
                // Icon of the app with this package name, or the shared default icon on any failure
                val defaultIcon = AppIconUtils.getDefaultIconBitmap()
                val notificationIcon: Bitmap? = run {
                    if (TextUtils.isEmpty(fromNotification)) {
                        return@run defaultIcon
                    }
                    try {
                        // From API 26, AppIconUtils loads the icon. Below that, the icon is cast
                        // straight to BitmapDrawable, so a different drawable type or an unknown
                        // package throws and falls through to the default icon.
                        val icon: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            AppIconUtils.getAppIconBitmap(AppContext.appContext.packageManager, fromNotification)
                        } else {
                            (AppContext.appContext.packageManager
                                .getApplicationIcon(fromNotification) as BitmapDrawable).bitmap
                        }
                        if (icon == null) {
                            return@run defaultIcon
                        }
                        var result: Bitmap? = icon
                        // The target size is 139 dp in pixels, so a display density of 3.0 gives
                        // 417 px for both width and height.
                        val size = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            139f,
                            AppContext.appContext.resources.displayMetrics
                        ).toInt()
                        val scaledBitmap = AppIconUtils.scaleBitmap(icon, size, size)
                        if (scaledBitmap != null && !scaledBitmap.isRecycled) {
                            // The scaled bitmap is copied as immutable in its own config. If that
                            // config is null, the !! throws, and the Exception handler below falls
                            // back to the default icon.
                            result = scaledBitmap.copy(scaledBitmap.config!!, false)
                        }
                        if (result != null && !result.isRecycled) {
                            return@run result
                        }
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        System.gc()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: ExceptionInInitializerError) {
                        e.printStackTrace()
                    }
                    defaultIcon
                }
                // The reference comparison catches every fallback path, so whenever the default
                // bitmap was chosen, null is passed instead of that bitmap.
                notificationLayout.setImageViewBitmap(
                    R.id.m1,
                    if (notificationIcon === defaultIcon) null else notificationIcon
                )
            }
        }

        // Legacy-mode HTML parsing lets the title carry markup such as bold tags, while the body
        // text is set exactly as received.
        notificationLayout.setTextViewText(
            R.id.z_, androidx.core.text.HtmlCompat.fromHtml(pushMessage.options.title, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

        notificationLayout.setTextViewText(
            R.id.z9, pushMessage.options.body
        )

        return notificationLayout
    }
}
