/*
 * Builds the app's two ongoing status-bar notifications from custom RemoteViews layouts.
 * primaryNotification fills its layouts through createCacheRemoteViews, which summarises the
 * entries held by NotificationCache. secondaryNotification uses createLayoutViews, whose buttons
 * each get a PendingIntent from createActionIntent. Each getter registers its channel before
 * building and returns a fresh Notification that reflects the cache at the moment of the call. On
 * API 31 and above, clicks open NotificationClickActivity with the original broadcast intent
 * attached as an extra; on older releases the broadcast is sent directly.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.flavor.VirusFirstConfirm
import com.sysaza.cleaner.app.filecleaner.ui.NotificationClickActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppIconUtils
import com.sysaza.phone.manager.robo.ai.fa.R

object NotificationBuilder {

    /**
     * Group of secondaryNotification; GROUP_KEY_EMPTY below is the group of primaryNotification,
     * so the two never share a group.
     */
    @JvmField
    val GROUP_KEY: String = StringDecryptor.xorDecode("", "")

    @JvmField
    val GROUP_KEY_EMPTY: String = StringDecryptor.xorDecode("", "")

    @JvmStatic
    val primaryNotification: Notification?
        get() {
            // Both layouts are rebuilt on every read of this property, so the count and icons
            // match the cache contents at the time of the call.
            val memView = createCacheRemoteViews(R.layout.fv)
            val simpleView = createCacheRemoteViews(R.layout.fw)
            // The channel is registered before the builder refers to it by the same id.
            NotificationChannelHelper.createChannel(AppContext.getAppContext(), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            val builder = NotificationCompat.Builder(AppContext.getAppContext(), StringDecryptor.xorDecode("", ""))
            builder.clearActions()
            builder.setSmallIcon(R.mipmap.a6)
            builder.setWhen(System.currentTimeMillis())
            // On API 31 and above, the fv layout is the collapsed view and fw is the expanded one;
            // below 31, only fw is set, as the collapsed view.
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setCustomContentView(memView)
                builder.setCustomBigContentView(simpleView)
            } else builder.setCustomContentView(simpleView)
            builder.setGroup(GROUP_KEY_EMPTY)
            builder.setGroupSummary(false)
            // In NotificationCompat, priority 2 is PRIORITY_MAX and group alert behavior 2 is
            // GROUP_ALERT_CHILDREN.
            builder.setPriority(2)
            builder.setGroupAlertBehavior(2)
            val ret = builder.build()

            // The flag is ORed onto the built object, so any flags the builder already set are
            // kept.
            ret.flags = ret.flags or 0x20// Notification.FLAG_NO_CLEAR
            return ret
        }


    @JvmStatic
    val secondaryNotification: Notification?
        get() {
            // The ge layout is the collapsed view on API 31 and above; gf is the expanded view
            // there and the only view below 31.
            val bigView = createLayoutViews(R.layout.ge)
            val simpleView = createLayoutViews(R.layout.gf)
            NotificationChannelHelper.createChannel(AppContext.appContext, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            val builder = NotificationCompat.Builder(AppContext.getAppContext(), StringDecryptor.xorDecode("", ""))
            builder.clearActions()
            builder.setSmallIcon(R.mipmap.a6)
            builder.setWhen(System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setCustomContentView(bigView)
                builder.setCustomBigContentView(simpleView)
            } else builder.setCustomContentView(simpleView)
            builder.setGroup(GROUP_KEY)
            builder.setGroupSummary(false)
            builder.setPriority(2)
            builder.setGroupAlertBehavior(2)
            val ret = builder.build()

            // This uses the same OR-after-build approach as primaryNotification, but with a
            // different flag and group key.
            ret.flags =
                ret.flags or 0x40//Notification.FLAG_FOREGROUND_SERVICE
            return ret
        }


    /**
     * Fills the given layout with a summary of NotificationCache: a whole-layout click target, the
     * entry count, up to three app icons and fixed strings. Action type 5005 is also wired to the
     * nc button by createLayoutViews. Here, though, the PendingIntent uses request code 10001, so
     * it stays separate from the one createActionIntent makes with request code 5005.
     */
    @JvmStatic
    fun createCacheRemoteViews(layoutId: Int): RemoteViews {
        val mRemoteViews = RemoteViews(AppContext.appContext.packageName, layoutId)

        val KEY_ACTION_TYPE = StringDecryptor.xorDecode("", "")
        val intent = Intent(StringDecryptor.xorDecode("", ""))
        intent.putExtra(KEY_ACTION_TYPE, 5005)
        intent.putExtra(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        val pendingIntent: PendingIntent
        // On API 31 and above, the click starts NotificationClickActivity, which receives the
        // broadcast intent as an extra; below 31, the broadcast intent itself is sent.
        if (Build.VERSION.SDK_INT >= 31) {


            val targetIntent = Intent(AppContext.appContext, NotificationClickActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
            // context, outside any existing activity.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 主要存放原始的意图, 里边存储了原来是什么动作
            targetIntent.putExtra(StringDecryptor.xorDecode("", ""), intent)

            pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                // FLAG_IMMUTABLE is required when creating a PendingIntent on API 31 and above.
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code and intent.
                PendingIntent.getActivity(AppContext.getAppContext(), 10001, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(AppContext.getAppContext(), 10001, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        } else {
            pendingIntent =
                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.getBroadcast(AppContext.getAppContext(), 10001, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    else PendingIntent.getBroadcast(AppContext.getAppContext(), 10001, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        mRemoteViews.setOnClickPendingIntent(R.id.py, pendingIntent)

        // holder.instance creates the cache on first use, so it is not null here; entries sorts
        // the list newest first before it is read.
        val notifications = NotificationCache.holder.instance?.entries!!
        mRemoteViews.setTextViewText(R.id.z0, java.lang.String.valueOf(notifications.size))

        // Collects distinct package names in list order and stops at four. For entries from
        // packages A, A, B, C, D, E, the list becomes [A, B, C, D]. A fourth name only signals
        // that there are more apps than the three icon slots.
        val packageNames = ArrayList<String?>()
        for (entry in notifications) {
            if (!packageNames.contains(entry.packageName)) {
                packageNames.add(entry.packageName)
            }
            if (packageNames.size == 4) break
        }

        // The nr string is shown only when a fourth distinct app was found; otherwise the text is
        // cleared.
        mRemoteViews.setTextViewText(R.id.yz, if (packageNames.size == 4) AppContext.appContext.getString(R.string.nr) else "")

        // Each slot i clears the later slots before they may be refilled, so with two apps lx and
        // ly show icons and lz is set to null. A fourth name (i = 3) matches no branch. With no
        // entries, the loop does not run and the icon views keep whatever the layout defines.
        var i = 0
        val sz = packageNames.size
        while (i < sz) {
            val packageName = packageNames[i]
            when (i) {
                0 -> {
                    mRemoteViews.setImageViewBitmap(R.id.lx, AppIconUtils.getAppIconOrDefault(packageName))
                    mRemoteViews.setImageViewBitmap(R.id.ly, null)
                    mRemoteViews.setImageViewBitmap(R.id.lz, null)
                }
                1 -> {
                    mRemoteViews.setImageViewBitmap(R.id.ly, AppIconUtils.getAppIconOrDefault(packageName))
                    mRemoteViews.setImageViewBitmap(R.id.lz, null)
                }
                2 -> mRemoteViews.setImageViewBitmap(R.id.lz, AppIconUtils.getAppIconOrDefault(packageName))
            }
            ++i
        }

        mRemoteViews.setTextViewText(R.id.xo, AppContext.appContext.getString(R.string.ns))

        mRemoteViews.setTextViewText(R.id.dg, AppContext.appContext.getString(R.string.ka))

        return mRemoteViews
    }


    /**
     * Fills a ge or gf layout: four buttons each get a click PendingIntent for one action type,
     * and the layout id decides which texts and images are set. Action types and view ids are
     * paired by index, so the two arrays must keep the same length and order; for example, index 2
     * binds action 5005 to view nc.
     */
    @JvmStatic
    fun createLayoutViews(layoutId: Int): RemoteViews {
        val mRemoteViews = RemoteViews(AppContext.appContext.packageName, layoutId)

        val listeners = intArrayOf(5000, 5001, 5005, 5009)
        val viewIds = intArrayOf(R.id.nd, R.id.na, R.id.nc, R.id.nb)
        for (i in listeners.indices) {
            mRemoteViews.setOnClickPendingIntent(viewIds[i], createActionIntent(listeners[i]))
        }

        // Any other layout id gets only the click handlers.
        when (layoutId) {
            R.layout.ge -> {
                VirusFirstConfirm()
                mRemoteViews.setImageViewResource(R.id.nb, R.drawable.j6)
            }

            R.layout.gf -> {
                mRemoteViews.setTextViewText(R.id.zn, AppContext.appContext.getString(R.string.nq))
                mRemoteViews.setTextViewText(R.id.zk, AppContext.appContext.getString(R.string.n3))
                mRemoteViews.setTextViewText(R.id.zm, AppContext.appContext.getString(R.string.pe))
                VirusFirstConfirm()
                mRemoteViews.setImageViewResource(R.id.jy, R.drawable.j6)
                VirusFirstConfirm()
                val desStr = AppContext.getAppContext().getString(R.string.a7)
                mRemoteViews.setTextViewText(R.id.zl, desStr)
            }
        }
        return mRemoteViews
    }

    /**
     * Builds the PendingIntent for one action type and uses that type as the request code.
     * PendingIntents that differ only in extras count as the same one. A shared request code would
     * therefore let FLAG_UPDATE_CURRENT overwrite every button's action type with the last one
     * created.
     */
    @JvmStatic
    fun createActionIntent(actionType: Int): PendingIntent {
        val KEY_ACTION_TYPE = StringDecryptor.xorDecode("", "")
        val intent = Intent(StringDecryptor.xorDecode("", ""))
        intent.putExtra(KEY_ACTION_TYPE, actionType)

        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= 31) {
            val targetIntent = Intent(AppContext.appContext, NotificationClickActivity::class.java)
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 主要存放原始的意图, 里边存储了原来是什么动作
            targetIntent.putExtra(StringDecryptor.xorDecode("", ""), intent)

            pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(AppContext.getAppContext(), actionType, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(AppContext.getAppContext(), actionType, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        } else {
            pendingIntent =
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.getBroadcast(AppContext.getAppContext(), actionType, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                else PendingIntent.getBroadcast(AppContext.getAppContext(), actionType, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return pendingIntent
    }
}
