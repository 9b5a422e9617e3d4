/*
 * Schedules and rate-limits local push notifications for the app, all held in one singleton
 * object. Broadcasts, package changes and ad-close callbacks all enter through onTriggerEvent or
 * enqueueAction. From there, runIfAllowed applies process-wide gates: foreground, notification
 * permission, cloud count and install age. handleTrigger then walks the rotating keys, and
 * tryShowNotification applies per-key intervals before posting. Shared state lives in PushConfig
 * preferences: the global and per-key last-push timestamps and the saved rotation item, with the
 * rotation position itself in RotatingList.startIndex. init must run first, because application is
 * lateinit and both handler and every receiver depend on it.
 */
package com.sysaza.cleaner.app.push

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Message
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import channel.ChannelUtils
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.battery.AppManagerFeatures
import com.sysaza.cleaner.app.fc.flavor.VirusFirstConfirm
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.cleaner.lib.utils.PermissionUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import logging.AppLog
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 推送调度/频控总入口。
 */
object PushManager {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, and the
     * lazy handler below reads it on first use.
     */
    lateinit var application: Application

    private val TAG: String = StringDecryptor.xorDecode(
        "",
        "",
    )

    /**
     * Registered with the process lifecycle in init; runIfAllowed reads its foreground flag to
     * skip pushes while the app is visible.
     */
    val processObserver = PushProcessObserver()

    /**
     * Lazy, so it is built from application only on first use, which must come after init; it
     * holds the delayed follow-up messages keyed by push code.
     */
    private val handler by lazy { NotificationHandler(application) }

    /**
     * Walks RotatingList and stops at the first key for which isDue reports the global interval
     * has not yet elapsed, or at the first key whose notification is actually posted. Each key
     * that is tried also advances the rotation by one, so the next trigger starts further along
     * the list.
     */
    fun handleTrigger(event: PushAction) {
        for (key in RotatingList) {
            // isDue depends on the key only through targetKeys membership; otherwise it reads the
            // shared last-push time, so one true result ends the whole walk.
            if (isDue(key)) return
            // 轮换到下一项并保存
            val items = RotatingList.items
            // With startIndex 5 and 3 items, current is items[2]; after the increment, index 6
            // selects items[0] as next.
            val current = items[RotatingList.startIndex % items.size]
            var nextIndex = RotatingList.startIndex + 1
            // Incrementing Int.MAX_VALUE wraps to a negative number, which would give a negative
            // modulo index; resetting to 0 keeps indexing in range.
            if (nextIndex < 0) {
                nextIndex = 0
            }
            RotatingList.startIndex = nextIndex
            val nextItems = RotatingList.items
            val next = nextItems[RotatingList.startIndex % nextItems.size]
            AppLog.logger.tag(StringDecryptor.xorDecode("", ""))
            AppLog.logger.debug(StringBuilder().append(StringDecryptor.xorDecode("", "")).append(RotatingList.items[RotatingList.startIndex % RotatingList.items.size]).append(StringDecryptor.xorDecode("", "")).append(current).toString())
            // Persists the next item so init can restore the rotation position through
            // RotatingList.updateItems after a restart.
            PushConfig.getPrefs().edit().putString(StringDecryptor.xorDecode("", ""), next).apply()
            // A false result, whether from throttling or an unknown key, falls through to the next
            // rotating key.
            if (tryShowNotification(key, event.value)) return
        }
    }

    /**
     * Receives the ThrottledPushReceiver and AdClickPush callbacks wired in init.
     */
    private fun onTriggerEvent(event: PushAction) {
        AppLog.logger.tag(TAG)
        AppLog.logger.debug(StringBuilder().append(StringDecryptor.xorDecode("", "")).append(event).append(StringDecryptor.xorDecode("", "")).append(processObserver.foreground).toString())
        // 按触发类型的声明顺序分派
        when (event.ordinal) {
            // These kinds go through the process-wide gates and then the rotation.
            0, 1, 3 -> runIfAllowed { handleTrigger(event) }
            // This kind skips the rotation and posts a fixed key; enqueueAction applies
            // runIfAllowed itself.
            2 -> enqueueAction(StringDecryptor.xorDecode("", ""))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Drops any delayed handler message that tryShowNotification scheduled under this key's code;
     * an already posted notification is not touched here.
     */
    fun cancelPush(packageName: String) {
        val code = PushCodeTable.getCode(packageName)
        handler.removeMessages(code)
        AppLog.logger.tag(TAG)
        AppLog.logger.debug(StringBuilder().append(StringDecryptor.xorDecode("", "")).append(packageName).append(',').append(code).toString())
    }

    /**
     * Returns true when the key is not in targetKeys and less than the configured interval has
     * passed since the last global push. A true result blocks handleTrigger.
     */
    fun isDue(packageName: String): Boolean {
        val disabled = PushCodeTable.targetKeys.contains(packageName)
        val due: Boolean
        if (disabled) {
            due = false
        } else {
            // When isNotNaturalUser() is true, the short-interval key with a 1200 s default is
            // used; otherwise the long-interval key with a 3600 s default applies.
            val isNatural = AppUtils.isNotNaturalUser()
            val configKey = if (isNatural) PushConfig.shortIntervalKey else PushConfig.longIntervalKey
            val defaultValue = if (isNatural) 1200L else 3600L
            // Preferences store seconds; for example, 1200 becomes 1,200,000 ms.
            val interval = TimeUnit.SECONDS.toMillis(PushConfig.getPrefs().getLong(configKey, defaultValue))
            val sent = PushConfig.getPrefs().getLong(PushConfig.lastPushTimeKey, 0L)
            // With a 1200 s interval and the last push 10 minutes ago, 600,000 < 1,200,000, so the
            // result is true. A missing timestamp reads as 0, which makes the result false on a
            // normal clock.
            due = System.currentTimeMillis() - sent < interval
        }
        if (due) {
            val prefix = if (AppUtils.isNotNaturalUser()) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
            val message = StringBuilder(prefix)
                .append(StringDecryptor.xorDecode("", ""))
                .append(PushConfig.describeTimings())
            AppLog.logger.tag(TAG)
            AppLog.logger.info(message.toString())
        }
        return due
    }

    /**
     * Runs action synchronously only if every gate passes; each failed gate logs its reason and
     * returns without running anything.
     */
    fun runIfAllowed(action: () -> Unit) {
        if (processObserver.foreground) {
            AppLog.logger.tag(TAG)
            AppLog.logger.debug(StringDecryptor.xorDecode("", ""))
            return
        }
        if (!PermissionUtils.isNotificationEnabled()) {
            AppLog.logger.tag(TAG)
            AppLog.logger.info(StringDecryptor.xorDecode("", ""))
            return
        }
        // The cap defaults to 8 when no config has been stored, and is checked by
        // AppUtils.isCloudAllowed together with a fixed label.
        val maxCount = PushConfig.getPrefs().getInt(PushConfig.maxCountKey, 8)
        if (!AppUtils.isCloudAllowed(maxCount, StringDecryptor.xorDecode("", ""))) {
            AppLog.logger.tag(TAG)
            AppLog.logger.info(StringDecryptor.xorDecode("", ""))
            return
        }
        // This blocks pushes until the configured number of seconds has passed since install; with
        // the default of 0, any non-negative elapsed time passes.
        val installTime = ChannelUtils.getInstallTime()
        val perDay = TimeUnit.SECONDS.toMillis(PushConfig.getPrefs().getLong(PushConfig.maxPerDayKey, 0L))
        if (System.currentTimeMillis() - installTime < perDay) {
            AppLog.logger.tag(TAG)
            AppLog.logger.info(StringDecryptor.xorDecode("", "") + PushConfig.describeTimings())
        } else {
            action()
        }
    }

    /**
     * Returns true only when a notification was posted. It reads this key's JSON config from its
     * own preference file, checks the key's interval and then the lastPushTimeKey gap, maps the
     * key to title, body and icon, posts, schedules any follow-up, and updates timestamps.
     */
    fun tryShowNotification(packageName: String, reason: String): Boolean {
        val packagePrefs = PushConfig.getPrefsByName(packageName)
        // A blank stored value is replaced by a fixed default string before parsing.
        val rawDefaults = packagePrefs.getString(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))!!.ifBlank { StringDecryptor.xorDecode("", "") }
        val parsed = runCatching {
            JSONObject(rawDefaults)
        }.onFailure { error ->
            AppLog.logger.tag(StringDecryptor.xorDecode("", ""))
            AppLog.logger.error(error, StringDecryptor.xorDecode("", "") + rawDefaults)
        }.getOrNull()
        // If parsing fails, the error is logged and an empty object is used, so every optLong
        // below takes its default.
        val payload = parsed ?: JSONObject()
        val fallbackKeys = PushCodeTable.fallbackKeys
        val isFallback = fallbackKeys.contains(packageName)
        // Keys in fallbackKeys default to 0 s, so the first two checks never block them; other
        // keys default to 3600 s, which is 3,600,000 ms.
        val interval = TimeUnit.SECONDS.toMillis(payload.optLong(StringDecryptor.xorDecode("", ""), if (isFallback) 0L else 3600L))
        val maxPerDay = TimeUnit.SECONDS.toMillis(payload.optLong(StringDecryptor.xorDecode("", ""), if (isFallback) 0L else 3600L))
        val highlightDelay = TimeUnit.SECONDS.toMillis(payload.optLong(StringDecryptor.xorDecode("", ""), 0L))
        val lastPackageSent = packagePrefs.getLong(StringDecryptor.xorDecode("", ""), 0L)
        // This reads lastPushTimeKey from the per-key preference file, which is written at the end
        // of a successful post, not from the global file that isDue uses.
        val lastGlobalSent = packagePrefs.getLong(PushConfig.lastPushTimeKey, 0L)

        return when {
            // The key's own interval is checked first. With a 3600 s interval and the last send 30
            // minutes ago, 1,800,000 < 3,600,000, so the method logs the timings and returns
            // false.
            System.currentTimeMillis() - lastPackageSent < interval -> {
                AppLog.logger.tag(TAG)
                val separator = StringDecryptor.xorDecode("", "")
                val now = System.currentTimeMillis()
                val builder = StringBuilder(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), (now - lastPackageSent).toDuration(DurationUnit.MILLISECONDS))
                builder.append(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), interval.toDuration(DurationUnit.MILLISECONDS))
                builder.append(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), (now - lastGlobalSent).toDuration(DurationUnit.MILLISECONDS))
                builder.append(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), maxPerDay.toDuration(DurationUnit.MILLISECONDS))
                val details = builder.append(StringDecryptor.xorDecode("", "")).toString()
                AppLog.logger.info(packageName + separator + details)
                false
            }
            // The second gap compares lastPushTimeKey from the same preference file against the
            // limit read from the config; both checks log the same four durations.
            System.currentTimeMillis() - lastGlobalSent < maxPerDay -> {
                AppLog.logger.tag(TAG)
                val separator = StringDecryptor.xorDecode("", "")
                val now = System.currentTimeMillis()
                val builder = StringBuilder(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), (now - lastPackageSent).toDuration(DurationUnit.MILLISECONDS))
                builder.append(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), interval.toDuration(DurationUnit.MILLISECONDS))
                builder.append(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), (now - lastGlobalSent).toDuration(DurationUnit.MILLISECONDS))
                builder.append(StringDecryptor.xorDecode("", ""))
                builder.append(StringDecryptor.xorDecode("", ""), maxPerDay.toDuration(DurationUnit.MILLISECONDS))
                val details = builder.append(StringDecryptor.xorDecode("", "")).toString()
                AppLog.logger.info(packageName + separator + details)
                false
            }
            else -> {
                AppLog.logger.tag(TAG)
                AppLog.logger.debug(StringDecryptor.xorDecode("", "") + packageName)
                val app = application
                // The first matching branch wins; any key not listed yields an empty list, which
                // leads to the false branch below.
                val handle = when (packageName) {
                    StringDecryptor.xorDecode("", "") -> {
                        VirusFirstConfirm()
                        VirusFirstConfirm()
                        listOf(createChannel(app, R.string.oq, R.string.op))
                    }
                    StringDecryptor.xorDecode("", "") -> {
                        val feature = AppManagerFeatures.settingsFor(StringDecryptor.xorDecode("", ""))
                        listOf(createChannel(app, feature.status, feature.kind))
                    }
                    StringDecryptor.xorDecode("", "") -> {
                        val feature = AppManagerFeatures.settingsFor(StringDecryptor.xorDecode("", ""))
                        listOf(createChannel(app, feature.status, feature.kind))
                    }
                    StringDecryptor.xorDecode("", "") -> {
                        PushConfig.getPrefs().getString(StringDecryptor.xorDecode("", ""), "")!!
                        listOf(PushEntry(app.getString(R.string.oj), app.getString(R.string.bx)))
                    }
                    StringDecryptor.xorDecode("", "") -> listOf(createChannel(app, R.string.on, R.string.bx))
                    StringDecryptor.xorDecode("", "") -> listOf(createChannel(app, R.string.ok, R.string.bx))
                    StringDecryptor.xorDecode("", "") -> {
                        PushConfig.getPrefs().getString(StringDecryptor.xorDecode("", ""), "")!!
                        listOf(PushEntry(app.getString(R.string.ol), app.getString(R.string.bx)))
                    }
                    StringDecryptor.xorDecode("", "") -> listOf(PushEntry(app.getString(R.string.oi), app.getString(R.string.bx)))
                    StringDecryptor.xorDecode("", "") -> listOf(PushEntry(app.getString(R.string.og), app.getString(R.string.bx)))
                    StringDecryptor.xorDecode("", "") -> listOf(PushEntry(app.getString(R.string.oh), app.getString(R.string.bx)))
                    StringDecryptor.xorDecode("", "") -> listOf(createChannel(app, R.string.oo, R.string.of))
                    StringDecryptor.xorDecode("", "") -> listOf(PushEntry(app.getString(R.string.om), app.getString(R.string.bx)))
                    StringDecryptor.xorDecode("", "") -> listOf(createChannel(app, R.string.on, R.string.bx))
                    else -> emptyList()
                }
                // Icons follow the same key order as the text table; unlisted keys use
                // R.mipmap.a3.
                val iconRes = when (packageName) {
                    StringDecryptor.xorDecode("", "") -> {
                        VirusFirstConfirm()
                        R.drawable.j6
                    }
                    StringDecryptor.xorDecode("", "") -> AppManagerFeatures.settingsFor(StringDecryptor.xorDecode("", "")).level
                    StringDecryptor.xorDecode("", "") -> AppManagerFeatures.settingsFor(StringDecryptor.xorDecode("", "")).level
                    StringDecryptor.xorDecode("", "") -> R.drawable.jq
                    StringDecryptor.xorDecode("", "") -> R.drawable.j7
                    StringDecryptor.xorDecode("", "") -> R.drawable.js
                    StringDecryptor.xorDecode("", "") -> R.drawable.jp
                    StringDecryptor.xorDecode("", "") -> R.drawable.ja
                    StringDecryptor.xorDecode("", "") -> R.drawable.jb
                    StringDecryptor.xorDecode("", "") -> R.drawable.j4
                    StringDecryptor.xorDecode("", "") -> R.drawable.j8
                    StringDecryptor.xorDecode("", "") -> R.drawable.jc
                    StringDecryptor.xorDecode("", "") -> R.drawable.j7
                    else -> R.mipmap.a3
                }
                if (handle.isNotEmpty()) {
                    val handle2 = handle.first()
                    val message = PushMessage(
                        packageName,
                        highlightDelay,
                        PushMessage.Options(iconRes, handle2.title, handle2.body),
                        reason,
                    )
                    // Captured before posting, and passed both to the notification builder and to
                    // the event report.
                    val forwarded = NotificationHelper.canPostNotifications()
                    val manager = NotificationManagerCompat.from(application)
                    val channelId = NotificationHelper.channelId
                    // The channel is created only when missing; 4 is the high-importance level,
                    // and a creation failure is logged and posting still goes ahead.
                    if (manager.getNotificationChannelCompat(channelId) == null) {
                        val channel = NotificationChannelCompat.Builder(channelId, 4)
                            .setName(channelId)
                            .setShowBadge(false)
                            .build()
                        runCatching {
                            manager.createNotificationChannel(channel)
                        }.onFailure { error ->
                            AppLog.logger.tag(StringDecryptor.xorDecode("", ""))
                            AppLog.logger.error(error, StringDecryptor.xorDecode("", ""))
                        }
                    }
                    val builder = NotificationHelper.buildNotification(
                        application,
                        message,
                        NotificationHelper.channelId,
                        reason,
                        forwarded,
                    )
                    // A priority of 1 is the compat high priority, used by devices that ignore
                    // channel importance.
                    builder.setPriority(1)
                    val notification = builder.build()
                    NotificationHelper.notify(
                        application,
                        PushCodeTable.getCode(message.token),
                        notification,
                    )
                    // Prepares an ad for the open spot once a push has been shown.
                    AdManager.adProvider.delegate.setup(ProviderRequest(application, AdPlacements.openSpot))
                    EventReporter.report(
                        StringDecryptor.xorDecode("", ""),
                        message.token,
                        if (forwarded) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", ""),
                        reason,
                    )
                    val code = PushCodeTable.getCode(message.token)
                    // Clearing any pending message with the same code first keeps at most one
                    // delayed follow-up per code.
                    handler.removeMessages(code)
                    // A follow-up message is scheduled only for a positive delay; the message
                    // object is sent to the handler after receivedAt milliseconds.
                    if (message.receivedAt > 0L) {
                        val msg = Message.obtain()
                        msg.what = code
                        msg.obj = message
                        handler.sendMessageDelayed(msg, message.receivedAt)
                    }
                    // The per-key timestamp is always written, and it feeds the second check above
                    // on this key's next attempt.
                    PushConfig.getPrefsByName(packageName).edit().putLong(PushConfig.lastPushTimeKey, System.currentTimeMillis()).apply()
                    // Only non-fallback keys update the global timestamp, so fallback pushes never
                    // delay isDue or the rotation.
                    if (!PushCodeTable.fallbackKeys.contains(packageName)) {
                        PushConfig.getPrefs().edit().putLong(PushConfig.lastPushTimeKey, System.currentTimeMillis()).apply()
                    }
                    true
                } else {
                    AppLog.logger.tag(TAG)
                    AppLog.logger.info(StringBuilder().append(StringDecryptor.xorDecode("", "")).append(packageName).append(StringDecryptor.xorDecode("", "")).toString())
                    false
                }
            }
        }
    }

    /**
     * Uses reason as both the key and the reason, bypassing the rotation and isDue but still
     * applying runIfAllowed and the per-key checks.
     */
    fun enqueueAction(reason: String) {
        AppLog.logger.tag(TAG)
        AppLog.logger.debug(StringBuilder().append(StringDecryptor.xorDecode("", "")).append(reason).toString())
        runIfAllowed { tryShowNotification(reason, reason) }
    }

    /** An ad of [tag]'s scene was closed: a push follows through [AdClickPush] a minute later. */
    fun onSceneAdClosed(tag: String) {
        AdClickPush.onAdClick(tag)
    }

    /**
     * Sets application before anything touches handler, restores the rotation from the saved item
     * and the filtered blocked list, then wires the lifecycle observer and the receivers.
     */
    fun init(workspace: Application) {
        application = workspace
        val blockedList = PushConfig.loadFilteredBlockedList()
        val savedItem = PushConfig.getPrefs().getString(StringDecryptor.xorDecode("", ""), "")!!
        RotatingList.updateItems(savedItem, blockedList)
        // Needed before any trigger, since runIfAllowed relies on the observer's foreground flag.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
        // The flag 2 is Context.RECEIVER_EXPORTED, so this receiver accepts broadcasts from other
        // apps; its actions route to onTriggerEvent.
        workspace.registerReceiver(
            ThrottledPushReceiver(ThrottledPushReceiver.ActionListener(::onTriggerEvent)),
            IntentFilter(StringDecryptor.xorDecode("", "")).apply {
                addAction(StringDecryptor.xorDecode("", ""))
                addAction(StringDecryptor.xorDecode("", ""))
                addAction(StringDecryptor.xorDecode("", ""))
            },
            2,
        )
        AppLog.logger.tag(ThrottledPushReceiver.TAG)
        AppLog.logger.debug(StringDecryptor.xorDecode("", ""))
        PushReceiver()
        workspace.registerReceiver(
            PushReceiver(),
            IntentFilter(PushReceiver.ACTION_SHOW).apply {
                addAction(PushReceiver.ACTION_DISMISS)
            },
            Context.RECEIVER_NOT_EXPORTED,
        )
        // The flag 4 is Context.RECEIVER_NOT_EXPORTED; matching intents go straight to
        // enqueueAction, and the data scheme means only intents carrying data with that scheme
        // match.
        workspace.registerReceiver(
            PackageChangeReceiver(::enqueueAction),
            IntentFilter(StringDecryptor.xorDecode("", "")).apply {
                addAction(StringDecryptor.xorDecode("", ""))
                addAction(StringDecryptor.xorDecode("", ""))
                addDataScheme(StringDecryptor.xorDecode("", ""))
            },
            4,
        )
        // Ad-close pushes from AdClickPush reuse the same onTriggerEvent path as the throttled
        // broadcasts.
        AdClickPush.clickCallback = ThrottledPushReceiver.ActionListener(::onTriggerEvent)
    }

}
