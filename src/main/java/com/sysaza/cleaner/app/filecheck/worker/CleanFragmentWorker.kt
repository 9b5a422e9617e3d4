/*
 * Drives a junk-cleaning screen on a host activity. onResume starts the spinning thumbnail and a
 * scan through clearHelper. scanCallback gathers a size per category into categoryItems. When
 * every scan task ends, it shows the selected total in the title, subtitle, caption and view
 * model, then either calls updateProgress or refreshItems. startClear disables checkboxes and
 * calls clearHelper.clear(). clearCallback then schedules ScanCheckTask on uiHandler after 500 ms,
 * and that task posts WorkerRunnable steps. onDetach unregisters both callbacks, removes the
 * pending task, and cancels and destroys the helper.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.databinding.DetailBinding
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.helper.CategoryClearHelper
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity as CleanerActivity
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import androidx.recyclerview.widget.DefaultItemAnimator as WidgetItemAnimator
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import model.CleanViewModel
import model.ItemInfo
import kotlinx.coroutines.Job
import prefs.PrefsStore

class CleanFragmentWorker(activity: CleanerActivity) : ActivityWorker<CleanerActivity>(activity){
    companion object{
        val TAG:String = StringDecryptor.xorDecode("", "")
    }
    /**
     * This is not assigned in the code here and must be set before onResume runs. onDetach checks
     * isInitialized, so a detach before assignment skips all helper teardown.
     */
    lateinit var clearHelper: CategoryClearHelper
    var context: Context? = null

    /**
     * Keyed by the category type reported in onSingleTaskEnd. refreshItems uses its size as the
     * number of list rows to refresh.
     */
    val categoryItems = HashMap<Int, ItemInfo>()
    /**
     * Keyed by ItemInfo.id, not by category type, and filled only in onAllTaskEnd.
     */
    val categoryMap = HashMap<Int, TrashCategory>()
    /**
     * Loaded once at construction. The same instance is started on the thumbnail in onResume and
     * startClear, and cleared in refreshItems.
     */
    val spinAnimation: Animation = AnimationUtils.loadAnimation(activity,R.anim.m)

    var dialog: CommonDialog?=null
    /**
     * Set only by ScanCheckTask, when the adapter has no items left.
     */
    var emptyResult = false
    var clearing = false
    /**
     * Goes true right after scan() in onResume and back to false in refreshItems.
     */
    var scanning = false
    var jobHolder:JobHolder?=null

    /**
     * Created lazily on the first clear finish. A later finish reuses that first ScanCheckTask,
     * with its original finished value.
     */
    var cleanupTask: Runnable?=null
    var uiHandler: Handler?=null

    init {
        // Handler() binds to the looper of the constructing thread, so the worker must be built on
        // a looper thread, normally the main one, for delayed tasks to run there.
        uiHandler = Handler()
    }

    override fun onAttach() {

    }

    /**
     * Callbacks are unregistered first so no scan or clear result arrives during teardown. The
     * pending cleanup task is removed before the helper is cancelled and destroyed.
     */
    override fun onDetach() {
        if (this::clearHelper.isInitialized) {
            clearHelper.unregisterCallback(scanCallback, clearCallback)
        }
        if (cleanupTask != null && uiHandler != null) {
            uiHandler!!.removeCallbacks(cleanupTask!!)
        }
        if (this::clearHelper.isInitialized) {
            clearHelper.cancelScan()
            clearHelper.cancelClear()

            clearHelper.destroy(TAG)
        }

        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host has
        // saved its state.
        if (dialog != null && dialog!!.isVisible) {
            dialog!!.dismissAllowingStateLoss()
        }
    }
    override fun onResume() {
        super.onResume()
        // When unbound, nothing starts and scanning stays false.
        if(!isBound()) return
        val a = activity!!
        (a.binding!! as DetailBinding).thumbnail.startAnimation(spinAnimation)
        // The option is set before scan() so the scan runs with it.
        clearHelper!!.setOption(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        clearHelper!!.scan()
        scanning = true
        (a.binding!! as DetailBinding).recycler.visibility = View.VISIBLE

    }
    fun startClear(){
        // A second call inside the checker's window is dropped, so clear() is not requested twice.
        if (!DoubleClickChecker.getInstance().isAllowedClick()) return
        super.onPause()
        if(!isBound()) return
        val a = activity
        // jobHolder exists only if refreshItems took the cloud-allowed branch. Its job, if any, is
        // cancelled and the title switches to R.string.k8.
        if(jobHolder != null) {
            val title = (a?.binding as DetailBinding?)?.title!!
            val job = jobHolder!!.job
            if (job != null) {
                job.cancel(null)
            }
            title.text = AppContext.getAppContext().getString(R.string.k8)
        }
        (a?.binding as DetailBinding?)?.title?.isClickable = false
        // Checkboxes are disabled and every row redrawn, so the selection cannot change while
        // clear() works on it.
        a?.adapter?.let {
            it.checkboxEnabled = false
            it.notifyDataSetChanged()
        }
        (a!!.binding!! as DetailBinding).thumbnail.startAnimation(spinAnimation)
        Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
        // The outcome arrives through clearCallback: onStart, onProgressUpdate, then onFinish.
        clearHelper!!.clear()
    }

    /**
     * Reached from onAllTaskEnd only when the selected size is non-zero. onScanFinished is sent
     * before the isBound check, so the host hears of the finish even when the worker is unbound.
     */
    fun refreshItems(path: String?, scannerFinished: Boolean) {
        var error: CleanerActivity? = activity
        if (error != null) {
            (error as BaseScanActivity<*, *>?)!!.onScanFinished("", scannerFinished)
        }
        if(!isBound()) return
        scanning = false
        // If the stored preference passes isCloudAllowed, a fresh JobHolder is made for startClear
        // to cancel later. Otherwise the host shows its banner ad.
        if (AppUtils.isCloudAllowed(
                PrefsStore.getValue(
                    0,
                    "",
                    null
                ),
                StringDecryptor.xorDecode(
                    "", ""
                )
            )
        ) {
            jobHolder = JobHolder()
        } else {
            error!!.showBannerAd()
        }
        clearing = true
        if (dialog != null && dialog!!.isVisible) {
            dialog!!.dismissAllowingStateLoss()
        }
        (error?.binding as DetailBinding?)?.thumbnail?.clearAnimation()
        // Only indices present in adapter.items are refreshed. With 3 categories and 2 adapter
        // items, rows 0 and 1 are notified and i = 2 is skipped, so the title is not made visible
        // here.
        val size = categoryItems.size
        for (i in 0 until size) {
            val adapter = error!!.adapter!!
            if (adapter.items.getOrNull(i) != null) {
                adapter.notifyItemChanged(i)
                if (i == categoryItems.size - 1) {
                    (error.binding as DetailBinding?)?.title?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Holds an optional coroutine Job. startClear cancels it, if it is set, before clearing.
     */
    class JobHolder {
        var job: Job?=null

        companion object
    }

    val scanCallback: IClear.ICallbackScan = object : IClear.ICallbackScan {
        override fun onFoundJunk(bytes: Long, count: Long, info: TrashInfo) {}

        override fun onFoundJunk(categoryType: Int, bytes: Long, count: Long, info: TrashInfo) {}

        override fun onProgressUpdate(current: Int, total: Int, type: String) {}

        // Reuses the item for this category and overwrites its size, or builds one. Only a
        // non-null item is stored and logged.
        override fun onSingleTaskEnd(category: Int, totalSize: Long, selectedSize: Long) {
            var item = categoryItems[category]
            if (item != null) {
                item.size = selectedSize
            } else {
                item = ItemInfo.create(category, selectedSize)
            }
            if(item != null){
                categoryItems[category] = item
                Logger.logInfo(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode(
                        "",
                        ""
                    ) + activity.getString(item.titleRes) + " " + FormatUtils.getFormatSizeSource(totalSize)[0] + FormatUtils.getFormatSizeSource(
                        totalSize
                    )[1] + " " + FormatUtils.getFormatSizeSource(selectedSize)[0] + FormatUtils.getFormatSizeSource(selectedSize)[1]
                )
            }
        }

        // Copies each category's final size into its item, marks it scanned and maps the item id
        // to the category. Categories with no item are still passed to onCheckedChanged when not
        // fully selected.
        override fun onAllTaskEnd(result: Boolean) {

            val categories = clearHelper!!.categoryList
            Logger.logInfo(
                StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode(
                    "", ""
                ) + result + "  " + FormatUtils.getFormatSizeSource(
                    clearHelper!!.resultInfo.size
                )[0] + FormatUtils.getFormatSizeSource(clearHelper!!.resultInfo.size)[1] + "  " + FormatUtils.getFormatSizeSource(
                    clearHelper!!.resultInfo.selectedSize
                )[0] + FormatUtils.getFormatSizeSource(
                    clearHelper!!.resultInfo.selectedSize
                )[1]
            )
            for (i in 0 until categories.size) {
                val category = categories[i]
                val item = categoryItems[category.type]
                if (item != null) item.size =category.size
                if (item != null) item.scanned =true
                if (item != null) categoryMap[item.id] = category
                if (!category.isSelectedAll) {
                    clearHelper!!.onCheckedChanged(category)
                }
            }

            // Title reads R.string.k7 followed by both parts of getFormatSizeSource in
            // parentheses. Subtitle and caption below each take one part of the same selected
            // size.
            if (activity != null && activity.binding != null) {
                (activity.binding as DetailBinding?)!!.title?.text = activity.getString(R.string.k7)+"(" + FormatUtils.getFormatSizeSource(
                    clearHelper.resultInfo.selectedSize)[0]+FormatUtils.getFormatSizeSource(
                    clearHelper.resultInfo.selectedSize)[1]+")"
            }
            (activity.model as CleanViewModel).updateSelectedSize( clearHelper!!.resultInfo.selectedSize)
            if (activity != null) {
                (activity.binding as DetailBinding?)?.subtitle?.text = FormatUtils.getFormatSizeSource(clearHelper!!.resultInfo.selectedSize)[0]
            }
            if (activity != null) {
                (activity.binding as DetailBinding?)?.caption?.text = FormatUtils.getFormatSizeSource(clearHelper!!.resultInfo.selectedSize)[1]
            }
            // A zero selection goes to updateProgress(0, false). Any other total goes to
            // refreshItems with the scan result.
            if (clearHelper!!.resultInfo.selectedSize == 0.toLong()) {
                updateProgress(0, false)
            } else {
                refreshItems("", result)
            }
        }

        override fun onStart() {
            // The host's state is set to 1 as soon as scanning begins.
            this@CleanFragmentWorker.activity?.state = 1
        }
    }

    val clearCallback: IClear.ICallbackClear = object : IClear.ICallbackClear {
        override fun onFinish(result: Boolean) {
            val tag = StringDecryptor.xorDecode("", "")
            val message = StringDecryptor.xorDecode("", "")
            Logger.logInfo(tag, message)

            // A new DefaultItemAnimator is installed here because ScanCheckTask dereferences
            // recycler.itemAnimator with !! to set its remove duration.
            val binding = (activity.binding)!! as DetailBinding
            val itemAnimator = WidgetItemAnimator()
            binding.recycler.itemAnimator = itemAnimator
            if (cleanupTask == null) {
                cleanupTask = ScanCheckTask(result)
            }


            val delayMillis:Long = 500
            // The first ScanCheckTask run comes 500 ms after the finish. onDetach removes it if it
            // is still pending.
            uiHandler!!.postDelayed(cleanupTask!!, delayMillis)

            // The animation view becomes visible and the footer is hidden.
            val host = this@CleanFragmentWorker.activity!!
            (host.binding as DetailBinding).animation.visibility = View.VISIBLE
            (host.binding as DetailBinding).footer.visibility = View.GONE
        }

        override fun onProgressUpdate(current: Int, total: Int, info: TrashInfo) {
            val tag = StringDecryptor.xorDecode("", "")
            val prefix = StringDecryptor.xorDecode("", "")
            // Each progress step is logged with current and total counts plus the item's type,
            // desc and path.
            Logger.logInfo(
                tag,
                prefix + current + StringDecryptor.xorDecode(
                    "",
                    ""
                ) + total + " " + info.type + " " + info.desc + " " + info.path
            )
        }

        override fun onStart() {
            val tag = StringDecryptor.xorDecode("", "")
            Logger.logInfo(tag, StringDecryptor.xorDecode("", ""))

            // The host is marked paused as clearing starts.
            this@CleanFragmentWorker.activity?.markPaused()
        }
    }

    // Runs after cleaning finished: hides the list when it is empty, otherwise removes its last item.
    inner class ScanCheckTask(val finished:Boolean): Runnable {
        /**
         * With 4 items, index 3 is removed and animated over 200 ms, and WorkerRunnable code 1
         * follows after 600 ms. With 0 items, the list is hidden and code 0 follows after 200 ms.
         */
        override fun run() {
            if (activity!!.adapter!!.itemCount == 0) {
                emptyResult = true

                (activity!!.binding as DetailBinding).recycler.visibility = View.GONE

                (activity!!.binding as DetailBinding).recycler.postDelayed(
                    WorkerRunnable(
                        this@CleanFragmentWorker,
                        this,
                        0
                    ), 200
                )
            } else {
                val items: MutableList<Any?> = activity!!.adapter!!.items
                val lastIndex = items.size - 1
                items.removeAt(lastIndex)
                activity!!.adapter!!.notifyItemRemoved(lastIndex)

                (activity!!.binding as DetailBinding).recycler.itemAnimator!!.removeDuration = 200L

                (activity!!.binding as DetailBinding).recycler.postDelayed(
                    WorkerRunnable(
                        this@CleanFragmentWorker,
                        this,
                        1
                    ), (200 * 3).toLong()
                )
            }
        }

}}
