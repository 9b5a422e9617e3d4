/*
 * Hosts a category scan-and-clean screen on top of BaseScanActivity, supplying its layout, view
 * model, ad container and a CleanFragmentWorker that does the scanning and clearing. After
 * permission is granted, onPermissionGranted wires the recycler to a FileTypeAdapter. When the
 * source differs from a decoded constant and the worker is bound, it also registers the worker's
 * callbacks with CategoryClearHelper and adds one row per category. isActive and onBackPressed
 * read the worker's scanning and clearing flags, and a back press while not clearing asks for
 * confirmation through a CommonDialog. The companion object opens either this screen or
 * ResultActivity, depending on how long ago a stored timestamp was written.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import app.clean.adapter.FileTypeAdapter
import app.di.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.v0_2
import androidx.recyclerview.widget.LinearLayoutManager
import channel.ChannelUtils
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.helper.CategoryClearHelper
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.CleanFragmentWorker
import com.sysaza.cleaner.app.filecheck.worker.WorkerClickListener
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import config.ExcuseConfig
import app.databinding.DetailBinding
import model.CleanViewModel
import model.ItemInfo

class FileCleanActivity : BaseScanActivity<DetailBinding, CleanViewModel>() {

    /**
     * Created in onPermissionGranted and null until then, so the !! read on it below only holds
     * after that point.
     */
    @JvmField
    var adapter: FileTypeAdapter? = null

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode(
            "", ""
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.ah
    }

    /**
     * Reads the boolean extra keyed by extraFlag; a missing intent or a missing extra both give
     * true, and createIntent also stores true.
     */
    override fun useDefaultPermissionsCheck(): Boolean {
        val intent: Intent? = getIntent()
        return intent?.getBooleanExtra(extraFlag, true) ?: true
    }

    /**
     * Always reports that work is in progress.
     */
    override fun isInProgress(): Boolean {
        return true
    }

    /**
     * Ads are placed into the binding's progress frame.
     */
    override fun getAdContainer(): ViewGroup {
        return (binding as DetailBinding).progressFrame
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        (binding as DetailBinding).recycler.visibility = View.VISIBLE
        // This analytics call runs only when the source equals the decoded constant.
        if (TextUtils.equals(source, StringDecryptor.xorDecode("", ""))) {
            v0_2.B(
                "", "", Analytics.instance(), StringDecryptor.xorDecode(
                    "", ""
                )
            )
        }
        (binding as DetailBinding).setHandler(this)
        // The list starts empty and the category loop below appends rows one at a time.
        adapter = FileTypeAdapter(ArrayList<ItemInfo>(), this)
        (binding as DetailBinding).recycler.setLayoutManager(LinearLayoutManager(applicationContext))
        (binding as DetailBinding).recycler.setHasFixedSize(true)
        (binding as DetailBinding).recycler.setAdapter(adapter)
        // Worker setup runs only for other sources, and the casts rely on createWorker returning a
        // CleanFragmentWorker.
        if (!TextUtils.equals(source, StringDecryptor.xorDecode("", ""))) {
            val currentWorker = worker
            if (currentWorker != null) {
                val worker = currentWorker as CleanFragmentWorker
                if (worker.isBound()) {
                    // The worker's activity must be this screen and non-null, or the !! or the
                    // cast throws; the worker's context and helper use the application context.
                    val activity = worker.activity!! as FileCleanActivity
                    worker.context = activity.applicationContext
                    // The helper is fetched by the worker's TAG and given the worker's scan and
                    // clear callbacks with its uiHandler before any rows are added.
                    worker.clearHelper = CategoryClearHelper.getInstance(
                        activity.applicationContext, CleanFragmentWorker.TAG
                    )
                    worker.clearHelper.registerCallback(
                        worker.scanCallback, worker.clearCallback, worker.uiHandler
                    )
                    // Each category id gets an ItemInfo built with -1L, stored in categoryItems
                    // under that id and appended to the adapter; with three ids and an empty list,
                    // rows are inserted at positions 0, 1 and 2.
                    for (i in worker.clearHelper.getCategoryIds().indices) {
                        val item: ItemInfo =
                            ItemInfo.of(worker.clearHelper.getCategoryIds()[i], -1L)
                        worker.categoryItems[worker.clearHelper.getCategoryIds()[i]] =
                            item
                        val fileAdapter = activity.adapter!!
                        val items = fileAdapter.items
                        val size = items.size
                        items.add(item)
                        // Notifies a single row inserted at the old size instead of rebinding the
                        // whole list.
                        fileAdapter.notifyItemRangeInserted(size, 1)
                    }
                    (activity.binding as DetailBinding?)?.title?.setOnClickListener(
                        WorkerClickListener(worker, 0)
                    )
                    (activity.binding as DetailBinding?)?.subtitle?.text = StringDecryptor.xorDecode(
                        "", ""
                    )
                    (activity.binding as DetailBinding?)?.caption?.text = StringDecryptor.xorDecode(
                        "", ""
                    )
                    // Called only after the rows, the title listener and the labels are in place.
                    worker.onResume()
                }
            }
        }
    }

    /**
     * Reuses an existing model, otherwise obtains one through NewInstanceFactory, which requires
     * CleanViewModel to have a no-argument constructor.
     */
    override fun createModel(): CleanViewModel? {
        val current = model as CleanViewModel?
        return current ?: ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        )[CleanViewModel::class.java]
    }

    /**
     * Writes 4 to both the activity state and the view model so they agree; a null model throws at
     * the !!.
     */
    override fun markPaused() {
        state = 4
        (model!! as CleanViewModel).updateState(4)
    }

    /**
     * Active only when the animation view is hidden, the worker is not scanning, no loading dialog
     * or insert is pending, and insertShown is false.
     */
    override fun isActive(): Boolean {
        val busy: Boolean = (binding as DetailBinding).animation.visibility == View.VISIBLE ||
            (worker is CleanFragmentWorker && (worker as CleanFragmentWorker).scanning)
        val blocked = isLoadingDialogShowing() || isInsertReady()
        val active = !blocked && !busy && !insertShown
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode(
                "", ""
            ) + busy + StringDecryptor.xorDecode(
                "", ""
            ) + blocked + StringDecryptor.xorDecode("", "") + insertShown
        )
        if (!active) {
            Logger.logDebug(
                StringDecryptor.xorDecode(
                    "", ""
                ), StringDecryptor.xorDecode(
                    "", ""
                )
            )
        }
        // Resetting the flag means a shown insert blocks only one check; for example, a call with
        // insertShown true returns false, and the next identical call can return true.
        if (insertShown) {
            insertShown = false
        }
        return active
    }

    override fun onBackPressed() {
        val intent = Intent("com.sysaza.cleaner.app.intent")
        intent.putExtra("context", "com.sysaza.cleaner.app")
        intent.putExtra("index", 72000)
        // Runs on every back press, before any branching.
        reportState()
        val currentWorker = worker
        // While a worker exists and is not clearing, back never finishes the screen here; it at
        // most shows a dialog and returns. While clearing, or with no worker, default back
        // handling runs.
        if (currentWorker != null && !(currentWorker as CleanFragmentWorker).clearing) {
            // Presses rejected by DoubleClickChecker still consume the back event.
            if (DoubleClickChecker.getInstance().isAllowedClick()) {
                val worker = currentWorker as CleanFragmentWorker
                if (worker.isBound()) {
                    val owner = worker.activity
                    if (owner != null) {
                        val activity = owner as FileCleanActivity
                        if (!activity.isFinishing) {
                            val builder = CommonDialog.Builder()
                            val dialogTitle = activity.getString(R.string.pd)
                            val dialogConfig = builder.config
                            dialogConfig.title = dialogTitle
                            // The message depends on worker.emptyResult: ll when it is set, lm
                            // otherwise.
                            dialogConfig.message = activity.getString(
                                if (worker.emptyResult) R.string.ll else R.string.lm
                            )
                            worker.dialog = builder.build()
                            // The buttons pass 1 and 2 to WorkerClickListener, while the title
                            // click uses 0; that number is the only difference between the three
                            // listeners.
                            builder.setFirstButton(
                                activity.getString(R.string.jz),
                                WorkerClickListener(worker, 1)
                            )
                            builder.setSecondButton(
                                activity.getString(R.string.jy),
                                WorkerClickListener(worker, 2)
                            )
                            // The analytics event is sent before the dialog is shown.
                            AnalyticsUtils.reportFcItemE(worker.activity)
                            worker.dialog!!.show(
                                activity.supportFragmentManager,
                                StringDecryptor.xorDecode(
                                    "", ""
                                )
                            )
                        }
                    }
                }
            }
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        val intent = Intent("com.sysaza.cleaner.app.intent")
        intent.putExtra("context", "com.sysaza.cleaner.app")
        intent.putExtra("index", 72000)
        super.onDestroy()
    }

    /**
     * Only forwards to the base implementation.
     */
    override fun onScanFinished(
        results: String?,
        loadAdInserted: Boolean
    ) {
        super.onScanFinished(results, loadAdInserted)
    }

    override fun getTitleRes(): Int {
        return R.string.pd
    }

    /**
     * Every CleanFragmentWorker cast in this class depends on this return type.
     */
    override fun createWorker(): ActivityWorker<*> {
        return CleanFragmentWorker(this)
    }

    override fun onResume() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot; for example, 1,000,000 − 400,000 gives 600,000
        // ms.
        val bootTime = currentTimeMillis - elapsedRealtime
        // Builds a timing string; the result is not used.
        e_2.i(e_2.g(currentTimeMillis, ' ', elapsedRealtime), ' ', bootTime, bootTime.toString())
        super.onResume()
    }

    /** 全局静态启动方式 */
    companion object Launcher {
        /**
         * Key of the boolean extra read by useDefaultPermissionsCheck.
         */
        @JvmField
        val extraFlag: String =
            StringDecryptor.xorDecode("", "")

        /**
         * Expired when the time since the stored timestamp is strictly greater than the channel's
         * interval; for example, with a 60,000 ms interval, a stored value of 100,000 and a
         * current time of 170,000, 70,000 > 60,000 gives true, and a difference of exactly 60,000
         * gives false.
         */
        fun isExpired(): Boolean {
            return System.currentTimeMillis() - ChannelUtils.getLong(
                StringDecryptor.xorDecode(
                    "", ""
                )
            ) > ChannelUtils.getExpireInterval()
        }

        @JvmStatic
        fun createIntent(
            context: Context?,
            source: String?,
        ): Intent {
            // Expired path: opens this screen, adding NEW_TASK when the context is not an
            // Activity.
            if (isExpired()) {
                val intent = Intent(context, FileCleanActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringDecryptor.xorDecode("", ""), AnalyticsUtils.normalize(source))
                intent.putExtra(StringDecryptor.xorDecode("", ""), true)
                return intent
            }
            // Non-expired path: targets ResultActivity with the normalized source, an ExcuseConfig
            // built from 0L and a decoded constant, and a third string extra.
            val normalizedSource = AnalyticsUtils.normalize(source)
            val config: ExcuseConfig = ExcuseConfig.create(
                0L, StringDecryptor.xorDecode(
                    "", ""
                )
            )
            val intent = Intent(
                context,
                ResultActivity::class.java
            )
            // This branch tests for AppCompatActivity rather than Activity, so a plain Activity
            // context also gets NEW_TASK here.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                StringDecryptor.xorDecode("", ""),
                normalizedSource
            )
            intent.putExtra(
                StringDecryptor.xorDecode("", ""),
                config
            )
            intent.putExtra(
                StringDecryptor.xorDecode("", ""),
                ""
            )
            return intent
        }

        /**
         * 启动方式
         */
        @JvmStatic
        fun launch(context: Context, source: String?, safeCheck: String) {
            // Expired: builds the intent through createIntent, which calls isExpired again, then
            // adds safeCheck. Otherwise, ResultActivity.IntentLauncher.start receives a config
            // built the same way.
            if (isExpired()) {
                val intent: Intent = createIntent(context, AnalyticsUtils.normalize(source))
                intent.putExtra(StringDecryptor.xorDecode("", ""), safeCheck)
                context.startActivity(intent)
            } else {
                val config: ExcuseConfig = ExcuseConfig.create(
                    0L, StringDecryptor.xorDecode(
                        "", ""
                    )
                )
                ResultActivity.IntentLauncher.start(
                    context,
                    config,
                    AnalyticsUtils.normalize(source),
                    safeCheck
                )
            }
        }
    }
}
