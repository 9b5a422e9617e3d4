/*
 * Runs on the main thread after a video scan and hands the worker's category count, as text, to
 * the bound activity.
 */
package com.sysaza.cleaner.app.filecheck.worker

import com.sysaza.cleaner.app.fc.ui.VideoCleanActivity
import com.sysaza.cleaner.app.main.adapter.VideoCategoryItem

class ScanFinishRunnable(private val worker: VideoCleanWorker) : Runnable {

    override fun run() {
        val activity: VideoCleanActivity = worker.activity!!
        val categories: java.util.ArrayList<VideoCategoryItem> = worker.categories
        activity.onScanFinished("" + categories.size, false)
    }
}
