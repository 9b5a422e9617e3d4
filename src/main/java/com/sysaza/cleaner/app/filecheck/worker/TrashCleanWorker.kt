/*
 * Runs a junk scan and clean for a TrashCleanActivity page through an ImageClearHelper that the
 * constructor builds and wires up. Each resume starts a scan. The scan callback keeps only junk
 * whose package matches the page's ScanViewModel2 target and marks that junk selected. When all
 * scan tasks end and the scan was not cancelled, it hands the collected trashItems list to the
 * helper to clear. onAttach cancels whichever operation the activity's state shows as running and
 * then destroys the helper.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.helper.ImageClearHelper
import com.sysaza.cleaner.app.fc.ui.TrashCleanActivity as AppJunkCleanActivity
import com.sysaza.cleaner.lib.log.Logger
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import viewmodel.ScanViewModel2

class TrashCleanWorker(activity: AppJunkCleanActivity) :
    ActivityWorker<AppJunkCleanActivity>(activity) {

    lateinit var clearHelper: ImageClearHelper
    /**
     * Written only by onFoundJunk and read when the scan ends; nothing in this class empties it.
     */
    val trashItems: ArrayList<TrashInfo> = ArrayList<TrashInfo>()
    var dialog: CommonDialog? = null

    // Takes the page passed to the constructor, which holds the package to match
    inner class TrashScanCallback(private val page: AppJunkCleanActivity) : IClear.ICallbackScan {

        override fun onAllTaskEnd(isCanceled: Boolean) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            val currentActivity: AppJunkCleanActivity? = activity
            currentActivity?.markPaused()
            // A cancelled scan stops here, so nothing that was collected gets cleared.
            if (isCanceled) return
            clearHelper.clear(trashItems)
        }

        override fun onFoundJunk(type: Int, totalSize: Long, selectedSize: Long, trashInfo: TrashInfo) {
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + trashInfo.packageName
            )
            // Junk for any other package is dropped; page.model must be a non-null ScanViewModel2,
            // or the !! and cast throw.
            if (TextUtils.equals(
                    trashInfo.packageName,
                    (page.model!! as ScanViewModel2).targetPackage
                )
            ) {
                trashInfo.isSelected = true
                trashItems.add(trashInfo)
            }
        }

        override fun onFoundJunk(totalSize: Long, selectedSize: Long, trashInfo: TrashInfo) {}

        override fun onProgressUpdate(progress: Int, max: Int, message: String?) {}
        override fun onSingleTaskEnd(type: Int, totalSize: Long, selectedSize: Long) {}

        override fun onStart() {
            // State 1 marks a running scan, and onAttach reads it to decide whether to cancel the
            // scan.
            activity?.state = 1
        }
    }

    class TrashClearCallback : IClear.ICallbackClear {
        override fun onFinish(isCanceled: Boolean) {
        }

        override fun onProgressUpdate(progress: Int, max: Int, trashInfo: TrashInfo) {
        }

        override fun onStart() {
        }
    }

    init {
        clearHelper = ImageClearHelper(
            activity,
            StringDecryptor.xorDecode("", "")
        )
        // The helper is wired before any scan starts, so the scan that onResume starts reports to
        // TrashScanCallback, which fills this worker's trashItems.
        clearHelper.registerCallback(
            TrashScanCallback(activity),
            TrashClearCallback(),
            Handler(Looper.getMainLooper())
        )
    }

    override fun onAttach() {
        // Cancelling depends on the state the activity reports, but the destroy below runs
        // whatever that state is.
        if (activity!!.state == 1) {
            clearHelper.cancelScan()
        }
        if (activity!!.state == 4) {
            clearHelper.cancelClear()
        }
        clearHelper.destroy(StringDecryptor.xorDecode("", ""))
    }

    override fun onResume() {
        // The scan starts before the base class's own resume handling runs.
        clearHelper.scan()
        super.onResume()
    }
}
