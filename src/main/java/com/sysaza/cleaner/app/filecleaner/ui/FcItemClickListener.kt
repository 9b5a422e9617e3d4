/*
 * Carries out the two confirm-dialog choices for one listed app, chosen by index, and always
 * dismisses the dialog first. Index 0 marks the app as selected, removes it from the adapter,
 * refreshes the list and finishes the screen if nothing is left. Any other index adds the app's
 * package name to the shared selection list, stores the whole list as JSON in prefs, logs an
 * event, removes the app from the adapter, shows a toast and finishes if empty.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import com.sysaza.cleaner.app.fc.ui.CacheListActivity as FcItemListActivity
import app.di.Analytics
import android.view.View
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.GsonHolder
import com.sysaza.cleaner.lib.utils.ToastUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import prefs.PrefsStore
import app.scan.ItemSelectionStore

class FcItemClickListener(
    val activity: FcItemListActivity,
    val item: InfectedApp,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                activity.confirmDialog!!.dismissAllowingStateLoss()
                Analytics.getInstance().logEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    activity.source,
                    activity.extraValue
                )
                // The flag is set before removal, so the item handed to the adapter already
                // carries the selected state.
                item.selected = true
                activity.adapter!!.removeItem(
                    item.getTitle(),
                    item
                )
                // The list is refreshed before the emptiness check, so finishIfEmpty runs against
                // the list with this item already removed.
                activity.refreshList()
                activity.finishIfEmpty()
                return
            }

            else -> {
                activity.confirmDialog!!.dismissAllowingStateLoss()
                val packageName = item.getPackageName()
                val selectedList = ItemSelectionStore.selectedList()
                // The contains check keeps the package name from being added twice when the same
                // app is chosen again.
                if (!selectedList.contains(packageName)) {
                    selectedList.add(packageName)
                }
                var json: String? = null
                // If serialization throws, json stays null, and that null is still written under
                // the preference key below.
                try {
                    json = GsonHolder.GSON.toJson(selectedList)
                } catch (e: Exception) {
                    Logger.logDebug(
                        "",
                        e.message
                    )
                }
                // The whole selection list is written each time, not just the new name, so the
                // stored value always reflects the full in-memory list.
                PrefsStore.putString(
                    ItemSelectionStore.prefKey,
                    json,
                    null
                )
                Analytics.getInstance().logEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    activity.source,
                    activity.extraValue
                )
                activity.adapter!!.removeItem(
                    item.getTitle(),
                    item
                )
                ToastUtils.showResourceToast(
                    (R.string.q3).toInt(),
                    activity
                )
                // Unlike index 0, this branch does not call refreshList before the emptiness
                // check.
                activity.finishIfEmpty()
                return
            }
        }
    }
}
