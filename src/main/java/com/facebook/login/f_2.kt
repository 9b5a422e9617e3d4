package com.facebook.login

import app.photos.PhotoManager
import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.app.fc.ui.CacheListActivity
import com.sysaza.cleaner.app.fc.ui.CleanListActivity
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.ThreadUtils

/** The app's merged runnables, picked by [index]; [target] is the object the runnable was written in. */
class f_2(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            // the stored photos are grouped: tell the screens that listen
            5 -> for (callback in (target as PhotoManager).listeners) callback.onScanFinishedAll()
            // off the main thread: ask the system to uninstall each infected app in turn, waiting until
            // onActivityResult signals its answer before the next one
            7 -> {
                val activity = target as CacheListActivity
                activity.resultPending.set(true)
                for (item in activity.getItems().filterIsInstance<InfectedApp>()) {
                    activity.lock.lock()
                    try {
                        ThreadUtils.runOnMainThread { activity.startItemAction(item) }
                        activity.condition.await()
                    } finally {
                        activity.lock.unlock()
                    }
                }
                activity.resultPending.set(false)
            }
            // off the main thread: list the installed apps, then show them in the notification list
            9 -> {
                val activity = target as CleanListActivity
                val apps = InstalledAppScanner.getInstance().getApps()
                ThreadUtils.runOnMainThread { activity.adapter?.setItems(apps) }
            }
            else -> throw IllegalStateException("f_2: no case $index")
        }
    }
}
