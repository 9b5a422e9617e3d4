/*
 * Receives the clean SDK's compress events for PhotoCompressActivity. Completion and failure both
 * post to the main thread before touching the screen, and do nothing once it is finishing or
 * destroyed. Success opens the result page with the screen's start time. Failure hides the content
 * layout and refreshes the bottom bar.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.view.View
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressActivity
import com.sysaza.cleaner.lib.utils.ThreadUtils

/** Compress events: the result page once the selected photos are compressed; back to the list on failure. */
class PhotoCompressCallback(private val host: PhotoCompressActivity) : IPhotoCompressBase.CompressCallback<ImageInfo> {

    /**
     * Progress is ignored, so the screen shows no progress during compression.
     */
    override fun onProgress(progress: Int, info: IPhotoCompressBase.ProgressResultInfo) {
    }

    override fun onComplete(result: IPhotoCompressBase.CompleteResultInfo<ImageInfo>) {
        ThreadUtils.runOnMainThread {
            if (!host.isFinishing && !host.isDestroyed) {
                host.navigateToResult(host.startTime)
            }
        }
    }

    override fun onError(e: Exception, error: Int) {
        ThreadUtils.runOnMainThread {
            if (!host.isFinishing && !host.isDestroyed) {
                host.isEmpty = false
                host.binding!!.contentLayout.visibility = View.GONE
                host.updateBottomBar()
            }
        }
    }
}
