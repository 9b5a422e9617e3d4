package com.sysaza.cleaner.app.fc.ui.photo

import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.sysaza.cleaner.lib.utils.ThreadUtils

/** Photo compress scan events: once the scan ends, shows the photos found, or the result page when there are none. */
class PhotoCompressScanCallback(
    private val activity: PhotoCompressActivity,
    private val startTime: Long
) : IPhotoCompressBase.ScanCallback {

    override fun onScanStart() {
    }

    override fun onScanProgress(current: Int, total: Int) {
    }

    override fun onScanFinished() {
        ThreadUtils.runOnMainThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnMainThread
            val groups = activity.compressor?.canCompressGroupList
            if (groups.isNullOrEmpty()) {
                activity.isScanning = false
                activity.navigateToResult(startTime)
            } else {
                activity.showResults()
            }
        }
    }
}
