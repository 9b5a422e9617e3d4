/*
 * Handles two kinds of clicks in the clean list activity. Kind 0 flips the notification-block
 * switch, stores the blocked flag in ChannelUtils and updates the header. When the switch ends up
 * unselected, it also clears the cached notification entries and cancels a notification. Any other
 * kind toggles whether the app held in the clicked view's tag is on a whitelist preference, which
 * is kept as one string of package names. That preference is written through ChannelUtils, and the
 * item's isWhite flag is updated to match.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding.ListContentBinding
import app.di.Analytics
import app.notification.NotificationCache
import app.notification.ServiceNotifier
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.push.PushConfig
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppInfo
import channel.ChannelUtils
import prefs.PrefsStore

class NotificationToggleListener(
    val host: com.sysaza.cleaner.app.fc.ui.CleanListActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                Analytics.getInstance()
                    .trackEvent(
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        host.source,
                        host.targetName,
                    )
                // The flag comes from the switch's state before it is flipped: a selected switch
                // stores blocked as false, and an unselected one stores it as true.
                val blocked = !(host.binding!! as ListContentBinding).emptyStateView.isSelected
                ChannelUtils.setBlocked(blocked)
                (host.binding!! as ListContentBinding).emptyStateView.setSelectedAnimated(
                    !(host.binding!! as ListContentBinding).emptyStateView.isSelected,
                    false,
                )
                (host.binding!! as ListContentBinding).headerView.visibility = if (ChannelUtils.isBlocked) View.GONE else View.VISIBLE
                // This test runs after the flip. A switch that is still selected ends the handler
                // here, so clearing and cancelling happen only when it has become unselected.
                if ((host.binding!! as ListContentBinding).emptyStateView.isSelected) return
                val cache = NotificationCache.getInstance()!!
                // The entries are cleared while holding the monitor of the cache instance. Any
                // other code that synchronizes on the same object cannot run alongside the clear.
                synchronized(cache) { cache.entries.clear() }
                // The id depends on PushConfig: 8002 when isAllowedNow() is true, otherwise 8001.
                val notifyId = if (!PushConfig.isAllowedNow()) 8001 else 8002
                if (!ChannelUtils.isBlocked) ServiceNotifier.getNotificationManager().cancel(notifyId)
                return
            }
        }

        // Non-kind-0 clicks act only on views whose tag is an AppInfo. Any other tag is ignored.
        val tag = view.tag
        if (tag !is AppInfo) return
        val item = tag

        val whitePkgListStr: String = PrefsStore.getString("key_user_notification_whit_list", null)!!

        // The stored string is split by the decoded pattern, and trailing empty pieces are
        // dropped. The HashSet merges duplicate names and is used only for the membership checks
        // below.
        val pkgList = java.util.HashSet(
            listOf(
                *Regex(
                    StringDecryptor.xorDecode("", ""),
                )
                        .split(whitePkgListStr)
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
            )
        )
        if (item.isWhite) {
            if (pkgList.contains(item.packageName)) {
                pkgList.remove(item.packageName)
                // The rebuilt string puts '#' before each non-empty name. For example, a remaining
                // {a, b} gives "#a#b", in HashSet order rather than the stored order.
                val tempList = StringBuilder()
                for (iteW in pkgList) {
                    if (!TextUtils.isEmpty(iteW)) {
                        tempList.append("#" + iteW)
                    }
                }
                val newWhite = tempList.toString()
                Logger.logInfo(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "") + item.toString() + StringDecryptor.xorDecode("", "") + whitePkgListStr,
                )
                // When no names remain, a fixed decoded value is saved in place of the empty built
                // string.
                if (TextUtils.isEmpty(newWhite)) {
                    ChannelUtils.saveWhitelist(StringDecryptor.xorDecode("", ""))
                } else {
                    ChannelUtils.saveWhitelist(newWhite)
                }
            }
            // isWhite is cleared even if the package was not in the stored list. A local broadcast
            // inside the app process then reports the change.
            item.isWhite = false
            Intent(
                StringDecryptor.xorDecode("", ""),
            ).also {
                LocalBroadcastManager.getInstance(
                    AppContext.getAppContext()
                ).sendBroadcast(it)
            }
        } else {
            if (!pkgList.contains(item.packageName)) {
                // A new name is appended to the raw stored string, so "#a" becomes "#a#b". If the
                // name is already present, the preference is left alone, but isWhite still becomes
                // true.
                ChannelUtils.saveWhitelist(whitePkgListStr + "#" + item.packageName)
                Logger.logInfo(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "") + item.toString() + StringDecryptor.xorDecode("", "") + whitePkgListStr + "#" + item.packageName,
                )
            }
            item.isWhite = true
        }

        // This event is sent after either branch of the whitelist toggle.
        Analytics.getInstance()
                .trackEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    host.source,
                    host.targetName,
                )
    }
}
