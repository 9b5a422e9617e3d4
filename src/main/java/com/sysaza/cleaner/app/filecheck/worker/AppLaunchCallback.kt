/*
 * Handles a tap on the notification list and ignores items that are not a NotificationEntry. It
 * sends the entry's own PendingIntent first and marks the activity as left for an external app. If
 * there is no PendingIntent, or sending throws, it asks the package manager for the app's launch
 * intent and starts it through the page. With no package name or no launch intent, the tap does
 * nothing.
 */
package com.sysaza.cleaner.app.filecheck.worker

import app.notification.NotificationEntry
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppContext

/** A tap on a held notification opens its app, the way tapping it in the shade would. */
class AppLaunchCallback(private val page: CleanProgressPage) : BaseListAdapter.ItemClickListener<Any?> {
    override fun onItemClick(holder: BindingViewHolder, position: Int, item: Any?) {
        val entry = item as? NotificationEntry ?: return
        val contentIntent = entry.contentIntent
        if (contentIntent != null) {
            try {
                contentIntent.send()
                // The flag is set only after a successful send; the fallback path leaves it
                // untouched.
                page.activity?.leftForExternal = true
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val pkg = entry.packageName ?: return
        val launch = AppContext.appContext.packageManager.getLaunchIntentForPackage(pkg) ?: return
        page.launchIntent(launch)
    }
}
