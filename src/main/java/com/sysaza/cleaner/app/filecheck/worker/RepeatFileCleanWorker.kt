/*
 * Runs the duplicate files screen. onResume starts a background scan unless one is running or
 * results are already held. The main thread wraps the found groups in RepeatFileGroupItem entries,
 * and showGroups rebuilds the activity's tree under its root node. Selection lives in each item's
 * info.isSelected; getTotalSize sums it and setAllSelected rewrites it. playCleanAnimation
 * collects the selected files, plays the animation and deletes them in the background, handing the
 * finish to RepeatFileCallback on the main thread. isScanning and isClearing keep scans and
 * deletions from overlapping.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.view.View
import app.databinding.RepeatFileCleanBinding
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import com.sysaza.cleaner.app.cusview.RecyclerHolder
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.ui.RepeatFileCleanActivity
import com.sysaza.cleaner.app.main.adapter.RepeatFileGroupItem
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils

/**
 * The duplicate files screen's work: scans for files with equal content, builds the tree of groups
 * (each group's newest file is kept unselected), and deletes the selected ones.
 */
class RepeatFileCleanWorker(activity: RepeatFileCleanActivity?) :
    ActivityWorker<RepeatFileCleanActivity>(activity) {

    val mActivity: RepeatFileCleanActivity?
        get() = activity

    /**
     * The scan and clear calls dereference this with !!, so both need a non-null implementation.
     */
    var clearer: IRepeatFileClear? = ClearSDKUtils.getRepeatFileClearImpl(activity)
    val groups = ArrayList<RepeatFileGroupItem>()

    var isScanning: Boolean = false
    var isClearing: Boolean = false

    /** Set once the scan found duplicates: leaving then loses them. */
    var hasMultiple: Boolean = false

    /** The size being deleted, shown on the result page. */
    var currentProgress: Long = 0

    var dialog: CommonDialog? = null
    var confirmDialog: CommonDialog? = null
    var cancelDialog: CommonDialog? = null

    override fun onResume() {
        super.onResume()
        // After a scan that found groups, hasMultiple is true and later resumes stop here, which
        // keeps the user's selection. After an empty scan it stays false, so the next resume scans
        // again.
        if (isScanning || hasMultiple) return
        isScanning = true
        // The scan runs off the main thread. Results are copied into groups on the main thread,
        // where showGroups and the selection code read them.
        ThreadUtils.runInBackground {
            val found = clearer!!.scan()
            ThreadUtils.runOnMainThread {
                isScanning = false
                groups.clear()
                for (group in found) {
                    groups.add(RepeatFileGroupItem(group))
                }
                hasMultiple = groups.isNotEmpty()
                showGroups()
            }
        }
    }

    fun showGroups() {
        // With the activity gone there is nothing to draw; the data stays in groups for a later
        // call.
        if (!isBound()) return
        val act = activity!!
        if (groups.isEmpty()) {
            // With no duplicates, the screen goes straight to its finished state with 0 bytes.
            act.markFinished(0L)
            return
        }
        val holder = act.recyclerHolder ?: return
        val root = holder.treeView.rootNode
        // The tree is rebuilt from scratch. Group nodes get flags 1 (depth 1) and file nodes get
        // flags 2 (depth 2), both without the EXPANDED bit 8. The adapter therefore lists only the
        // group rows until a group is expanded.
        root.children.clear()
        for (group in groups) {
            val groupNode = RecyclerHolder.TreeNode(group, root, 1)
            for (item in group.items) {
                groupNode.children.add(RecyclerHolder.TreeNode(item, groupNode, 2))
            }
            root.children.add(groupNode)
        }
        (act.binding as RepeatFileCleanBinding).statusLayout.statusView.visibility = View.VISIBLE
        // refresh re-collects the visible rows through the tree's adapter, so it must come after
        // the node changes above.
        holder.refresh()
        act.updateSizeText()
    }

    /**
     * Sums the sizes of files whose info is selected. For example, selected files of 4 MB and 1 MB
     * give 5 MB, and unselected files add nothing.
     */
    fun getTotalSize(): Long {
        var size = 0L
        for (group in groups) {
            for (item in group.items) {
                if (item.info.isSelected) size += item.info.size
            }
        }
        return size
    }

    fun selectedSize(): Long = getTotalSize()

    /** Selects every file but each group's kept one, or clears the selection. */
    fun setAllSelected(selected: Boolean) {
        for (group in groups) {
            for (item in group.items) {
                // item.selected marks the kept file. With selected true, a kept item gets false
                // and the others get true; with false, every item is cleared.
                item.info.isSelected = selected && !item.selected
            }
        }
        activity?.recyclerHolder?.refresh()
        activity?.updateSizeText()
    }

    companion object {
        /** Deletes the selected files behind the cleaning animation; the callback ends on the result page. */
        @JvmStatic
        fun playCleanAnimation(owner: RepeatFileCleanWorker) {
            // The analytics event and the dialog dismissal come before the guards, so they run
            // even when nothing is deleted.
            AnalyticsUtils.reportCleanConfirm(owner.activity)
            owner.dialog?.dismissAllowingStateLoss()
            // Skips when the activity is gone or a deletion is already running, so a second
            // confirm cannot start another clear.
            if (!owner.isBound() || owner.isClearing) return
            val files = ArrayList<RepeatFileInfo>()
            for (group in owner.groups) {
                for (item in group.items) {
                    if (item.info.isSelected) files.add(item.info)
                }
            }
            // Returning here leaves isClearing false and the animation hidden.
            if (files.isEmpty()) return
            // The selected size is recorded before deleting, for the result page.
            owner.currentProgress = owner.getTotalSize()
            owner.isClearing = true
            owner.onPause()
            val binding = owner.activity!!.binding as RepeatFileCleanBinding
            binding.animationLayout.root.visibility = View.VISIBLE
            binding.animationLayout.lottieView.playAnimation()
            // Created here, but only called from the main thread inside onFinished.
            val callback = RepeatFileCallback(owner)
            ThreadUtils.runInBackground {
                owner.clearer!!.clear(files, object : ICallbackRepeatFileClear {
                    override fun onStart() {}

                    override fun onProgress(current: Int, total: Int, info: RepeatFileInfo) {}

                    override fun onFinished(deleted: Int) {
                        ThreadUtils.runOnMainThread {
                            // isClearing is reset before RepeatFileCallback runs, so that callback
                            // already sees the clear as done.
                            owner.isClearing = false
                            callback.onFinished(deleted)
                        }
                    }
                })
            }
        }
    }
}
