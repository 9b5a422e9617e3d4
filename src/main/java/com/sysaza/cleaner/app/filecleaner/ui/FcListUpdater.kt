/*
 * Builds the app list of the image select screen in two steps that run on different threads, with
 * the step chosen by index. Index 0 runs off the main thread. It copies the installed-app list,
 * marks each app as checked when its package name is in the stored selection, appends every app to
 * the shared items list, and then posts an index 1 updater with the same list to the main thread.
 * Index 1 adds those items to the adapter, refreshes it and sets the list background.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.scan.ItemSelectionStore

class FcListUpdater private constructor(
    val index: Int,
    val activity: com.sysaza.cleaner.app.fc.ui.ImageSelectActivity,
    val items: MutableList<AppInfo>
) : Runnable {

    /**
     * Gives index 1, the main-thread step that fills the adapter.
     */
    constructor(
        activity: com.sysaza.cleaner.app.fc.ui.ImageSelectActivity,
        items: MutableList<AppInfo>
    ) : this(1, activity, items)

    /**
     * Gives index 0, the background step. Only the parameter order tells this constructor apart
     * from the other one.
     */
    constructor(
        items: ArrayList<AppInfo>,
        activity: com.sysaza.cleaner.app.fc.ui.ImageSelectActivity
    ) : this(0, activity, items)

    override fun run() {
        when (index) {
            0 -> {
                // Iterating over an ArrayList copy means later changes to the scanner's own list
                // do not affect this loop.
                val apps = ArrayList(
                    InstalledAppScanner.getInstance().apps
                )
                val selectedList = ItemSelectionStore.selectedList()
                for (i in 0 until apps.size) {
                    val appInfo = apps[i]
                    // Each app is reset to unchecked first, then set to checked if any selected
                    // package name matches. The inner loop visits every selected entry for each
                    // app, so 50 apps and 3 selections take 150 comparisons.
                    appInfo.checked = false
                    for (j in 0 until selectedList.size) {
                        val packageName = selectedList[j]
                        if (appInfo.packageName == packageName) {
                            appInfo.checked = true
                        }
                    }
                    items.add(appInfo)
                }
                // The items list is fully filled before this post, so the main-thread step sees
                // the finished list.
                ThreadUtils.runOnMainThread(
                    FcListUpdater(
                        activity,
                        items
                    )
                )
                return
            }

            else -> {
                // Both !! calls throw if the adapter or the binding is not yet set when this runs
                // on the main thread.
                activity.adapter!!.addItems(items)
                activity.adapter!!.notifyDataSetChanged()
                activity.binding!!.list.setBackgroundResource(R.drawable.gp)
                return
            }
        }
    }
}
