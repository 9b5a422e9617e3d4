/*
 * Runnable whose case 10 fills the item list page from the stored selection. It scans the
 * installed apps off the main thread and keeps those whose package is picked. It then adds them to
 * the page's items and adapter on the main thread. Any other index throws.
 */
package com.facebook.appevents.codeless

import android.view.View
import app.scan.ItemSelectionStore
import com.sysaza.cleaner.app.fc.ui.ItemListActivity
import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.ThreadUtils

/** The app's merged runnables with two captured values, picked by [index]. */
class e_2(private val index: Int, private val a: Any, private val b: Any) : Runnable {
    override fun run() {
        when (index) {
            // off the main thread: find the installed apps the user picked, then list them on the page
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val query = a as ArrayList<Any>
                val activity = b as ItemListActivity
                val picked = ItemSelectionStore.selectedList()
                for (app in InstalledAppScanner.getInstance().getApps()) {
                    // Apps keep the scanner's order, and a picked package that is not installed is
                    // skipped.
                    if (picked.contains(app.packageName)) query.add(app)
                }
                // Views may only be touched on the main thread, so the UI step is posted there
                // once the scan is done.
                ThreadUtils.runOnMainThread {
                    activity.items.addAll(query)
                    @Suppress("UNCHECKED_CAST")
                    activity.adapter!!.setItems(query as List<AppInfo>)
                    // When nothing matches, the header is hidden and rootLayout is shown;
                    // otherwise it is the reverse.
                    val any = query.isNotEmpty()
                    activity.binding!!.headerFrame.visibility = if (any) View.VISIBLE else View.GONE
                    activity.binding!!.rootLayout.visibility = if (any) View.GONE else View.VISIBLE
                }
            }
            else -> throw IllegalStateException("e_2: no case $index")
        }
    }
}
