/*
 * Drives a JunkScanActivity's junk-scan result screen. It shares one FileClearHelper with other
 * instances and starts a scan on each resume. When a finished result arrives, it turns the held
 * TrashCategory into a two-level list, shows the total size and keeps the clean button in step
 * with the selection. onClearFinished hides the progress dialog, shows the loading animation and
 * starts the clear only while the presenter is still bound. onAttach disconnects the helper and
 * dismisses any visible dialog.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.helper.FileClearHelper
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.app.filecleaner.ui.JunkScanActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import model.TrashGroup
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class CleanPresenter(activity: JunkScanActivity) : ActivityWorker<JunkScanActivity>(activity) {

    var confirmDialog: CommonDialog? = null
    var progressDialog: CommonDialog? = null
    var resultDialog: CommonDialog? = null
    /**
     * The category the screen renders and sums; when it is null or its size is 0, onScanResult
     * calls updateProgress(0, false) and builds no list.
     */
    var trashCategory: TrashCategory? = null
    val clearHelper: FileClearHelper
    var pendingClean: Boolean = false
    /** [pendingClean] under the names its users give it: the first scan result has come (later ones are ignored)
     *  and the list waits to be cleaned. */
    var resultReceived: Boolean by this::pendingClean
    /**
     * Reads the same flag that resultReceived delegates to, so setting either one changes this
     * value.
     */
    val isCleaned: Boolean get() = pendingClean

    init {
        val context = AppContext.appContext
        val tag = FileClearHelper.TAG
        // Shared helper instance, reference-counted across workers
        clearHelper = synchronized(FileClearHelper::class.java) {
            if (FileClearHelper.instance == null) {
                FileClearHelper.instance = FileClearHelper(context)
            }
            FileClearHelper.refCount++
            FileClearHelper.instance!!
        }
        // These assignments overwrite the shared helper's fields, so the most recently built
        // instance receives its scan and clear callbacks.
        clearHelper.scanCallback = FcScanCallback(this)
        clearHelper.clearCallback = FcAnimationCallback(this)
    }

    override fun onAttach() {
        // The helper is shared, so nulling its callbacks here also cuts off whichever instance set
        // them last, not only this one.
        clearHelper.clearCallback = null
        clearHelper.scanCallback = null
        clearHelper.cancelClear()
        clearHelper.cancelScan()
        clearHelper.release()
        if (confirmDialog != null && confirmDialog!!.isVisible()) {
            confirmDialog!!.dismissAllowingStateLoss()
        }
        if (progressDialog != null && progressDialog!!.isVisible()) {
            progressDialog!!.dismissAllowingStateLoss()
        }
        if (resultDialog != null && resultDialog!!.isVisible()) {
            resultDialog!!.dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh scan starts on every resume; results come back through the scan callback set in
        // init.
        clearHelper.scan()
    }

    /**
     * The activity hears onScanFinished before any bound check; z true only logs, and only z false
     * builds the list.
     */
    fun onScanResult(str: String?, z: Boolean) {
        activity?.onScanFinished(str, z)
        if (z) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""))
        } else {
            Logger.logDebug(StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""))
            if (!isBound()) {
                return
            }
            if (confirmDialog != null && confirmDialog!!.isDialogShowing) {
                confirmDialog!!.dismissAllowingStateLoss()
            }
            if (trashCategory == null || trashCategory!!.size == 0L) {
                updateProgress(0L, false)
                return
            }
            BaseScanActivity.showBannerAd(activity!!)

            activity!!.apply {
                applyToolbarTheme()

                TextUtils.isEmpty(null)

                binding!!.scanningView.visibility = View.GONE
                binding!!.resultLayout.listView.visibility = View.VISIBLE

                val group = ArrayList<TrashGroup>()
                var totalSize: Long = 0
                // Each top-level entry becomes a type 1 group that is its own parent, with one
                // type 2 child pointing back to it per entry of its bundle list, and the !!
                // requires that list to exist. totalSize adds only top-level sizes, selected or
                // not: entries of 40 and 60 give 100.
                for (info in trashCategory!!.trashInfoList) {
                    val trashGroup = TrashGroup()
                    val itemList = ArrayList<TrashGroup>()
                    trashGroup.trashInfo = info
                    trashGroup.type = 1
                    trashGroup.parent = trashGroup

                    for (itemInfo in info.bundle.getParcelableArrayList<TrashInfo>(StringDecryptor.xorDecode("", ""))!!) {
                        val childItem = TrashGroup()
                        childItem.parent = trashGroup
                        childItem.trashInfo = itemInfo
                        childItem.type = 2
                        itemList.add(childItem)
                    }
                    trashGroup.children = itemList
                    group.add(trashGroup)
                    totalSize += info.size
                }

                // The size comes back split in two: index 0 fills the value view and index 1 fills
                // the unit view.
                val sizeInfo = FormatUtils.getFormatSizeSource(totalSize)
                binding!!.resultLayout.totalSizeView.text = sizeInfo[0]
                binding!!.resultLayout.totalSizeUnit.text = sizeInfo[1]

                adapter!!.addItems(group)

                updateCleanButton()
                updateCleanButton()
            }
        }
    }

    fun getSelectedSize(): Long {
        if (trashCategory == null || trashCategory!!.trashInfoList == null) {
            return 0
        }
        return sumSelectedSize(trashCategory!!.trashInfoList)
    }

    /**
     * Does nothing while unbound. A zero selection shows the bare label and disables the button,
     * so a clean cannot start with nothing chosen; any other size appends its formatted text to
     * the label and enables the button.
     */
    fun updateCleanButton() {
        if (!isBound()) {
            return
        }

        val size = getSelectedSize()

        val activity = activity
        if (size == 0L) {
            activity!!.binding!!.resultLayout.recycleButton.setText(R.string.k7)
        } else {
            val sizeText = FormatUtils.formatTrashSize(size)
            activity!!.binding!!.resultLayout.recycleButton.text = activity.getString(R.string.k7) + "" + sizeText + ""
        }
        activity!!.binding!!.resultLayout.recycleButton.setEnabled(size != 0L)
    }

    companion object {

        @JvmStatic
        fun onClearFinished(presenter: CleanPresenter) {
            AnalyticsUtils.reportFcItemF(presenter.activity)
            presenter.progressDialog!!.dismissAllowingStateLoss()

            presenter.activity!!.apply {
                binding!!.loadingLayout.loadingView.visibility = View.VISIBLE
                presenter.onPause()
                if (presenter.isBound()) {
                    presenter.clearHelper.clear()
                    binding!!.loadingLayout.loadingIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.m))
                    binding!!.loadingLayout.loadingView.visibility = View.VISIBLE
                }
            }
        }

        @JvmStatic
        fun sumSelectedSize(list: ArrayList<TrashInfo>?): Long {
            var total: Long = 0
            if (list == null || list.isEmpty()) {
                return 0
            }

            for (item in list) {
                total += if (item.isSelected) {
                    item.size
                } else {
                    sumSelectedSize(item.bundle.getParcelableArrayList(StringDecryptor.xorDecode("", "")))
                }
            }

            return total
        }
    }
}
