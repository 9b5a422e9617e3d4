package com.sysaza.cleaner.app.filecheck.worker

import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoClear
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo
import com.sysaza.cleaner.app.main.adapter.VideoItem
import com.sysaza.cleaner.lib.utils.ThreadUtils

/** The selected videos were deleted: drops them from their categories and opens the result page with the size freed. */
class VideoClearCallback(
    private val worker: VideoCleanWorker,
    private val items: ArrayList<VideoItem?>,
) : ICallbackVideoClear {
    override fun onStart() {}

    override fun onProgress(current: Int, total: Int, info: VideoInfo) {}

    override fun onFinished(code: Int) {
        ThreadUtils.runOnMainThread {
            for (category in worker.categories) {
                category.videos.removeAll(items.toSet())
            }
            worker.updateProgress(worker.selectedSize, false)
        }
    }
}
