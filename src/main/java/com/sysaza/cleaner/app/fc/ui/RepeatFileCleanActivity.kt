/*
 * Drives a scan screen that lists file items in a two-level tree and lets the user act on them
 * through dialogs, while a RepeatFileCleanWorker holds the scanning and clearing state. Once
 * permission is granted, the adapter and tree view are wired together and the worker resumes. Item
 * taps come back through onItemClick, which builds a detail dialog whose buttons and key listener
 * are given the worker. updateSizeText reads the worker's running total to label and enable the
 * size view. isActive combines the worker's busy flags with a one-shot leftForExternal flag, and
 * the companion builds and starts the launch Intent.
 */
package com.sysaza.cleaner.app.fc.ui

import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.cusview.RecyclerHolder
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.ClickDispatcher
import com.sysaza.cleaner.app.filecheck.worker.KeyDismissListener
import com.sysaza.cleaner.app.filecheck.worker.RepeatFileCleanWorker
import com.sysaza.cleaner.app.main.adapter.RepeatFileAdapter
import com.sysaza.cleaner.app.main.adapter.RepeatFileItem
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.RepeatFileCleanBinding
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import model.BaseModel
import viewmodel.RepeatFileViewModel

class RepeatFileCleanActivity :
    BaseScanActivity<RepeatFileCleanBinding, BaseModel>(), RepeatFileAdapter.ItemClickListener {
    /**
     * Stays null until onPermissionGranted creates it, and the tree view is handed this same
     * instance.
     */
    @JvmField
    var adapter: RepeatFileAdapter? = null
    @JvmField
    var recyclerHolder: RecyclerHolder? = null
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        // Setting this activity as listener2 routes item taps into onItemClick.
        this.adapter = RepeatFileAdapter(this).apply { listener2 = this@RepeatFileCleanActivity }
        this.recyclerHolder = RecyclerHolder(this).apply {
            val rvMain = (binding as RepeatFileCleanBinding).statusLayout.statusView
            if (treeView == null || rvMain != null) {
                treeView = rvMain
            }
            // Limits the tree to two levels; the adapter is attached only after it was created
            // above, so it is never null here.
            treeView!!.setMaxDepth(2)
            treeView!!.adapter = this@RepeatFileCleanActivity.adapter
        }

        (worker!!).onResume()
        (binding as RepeatFileCleanBinding).progressView.playAnimation()
    }

    /**
     * Obtains a pooled Message and sends it through a new Handler on the main looper; it is called
     * at the start of initView and on every back press.
     */
    fun postStatusMessage() {
        val message = Message.obtain()
        message.obj = ""
        message.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    // Shows the details of the clicked file in a dialog
    override fun onItemClick(item: RepeatFileItem) {
        // The safe cast gives null for any other worker type, and then nothing is shown.
        val w2 = worker as? RepeatFileCleanWorker
        if (w2 != null && w2.isBound()) {
            val act = w2.activity
            // The confirmDialog null check stops a second tap from stacking another dialog while
            // one is open; the dialog is stored on the worker so its button listeners can reach
            // it.
            if (act != null && !act.isFinishing && w2.confirmDialog == null) {
                val builder = CommonDialog.Builder()
                val fileInfo = item.info
                val params = builder.config
                params.title = fileInfo.filename
                params.message = fileInfo.path
                params.hintText = FormatUtils.formatTrashSize(fileInfo.size)
                val dialog = builder.build()
                w2.confirmDialog = dialog
                // Not cancelable, so outside taps do not close it; it is closed only through the
                // two buttons or the key listener set below.
                dialog.isCancelable = false
                builder.setFirstButton(act.getString(R.string.k9), ClickListener(12, w2, item))
                builder.setSecondButton(act.getString(R.string.ld), ClickDispatcher(w2, 4))
                params.keyListener = KeyDismissListener(w2, 1)
                w2.confirmDialog!!.show(act.getSupportFragmentManager(), StringDecryptor.xorDecode("", ""))
                AnalyticsUtils.onFileDialogShown(act)
            }
        }
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun getAdContainer(): ViewGroup {
        return (binding as RepeatFileCleanBinding).adContainer
    }

    override fun getLayoutId(): Int {
        return R.layout.al
    }

    override fun getTitleRes(): Int {
        return R.string.ph
    }

    override fun createModel(): BaseModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[RepeatFileViewModel::class.java]
    }

    override fun createWorker(): ActivityWorker<*> {
        return RepeatFileCleanWorker(this)
    }

    fun updateSizeText() {
        // Returns without touching the view when the worker is not a RepeatFileCleanWorker.
        val theWorker = worker as? RepeatFileCleanWorker ?: return
        val totalSize = theWorker.getTotalSize()
        // A total of 0 shows the bare label and disables the view; any non-zero total, for example
        // 2048 bytes, shows the label followed by the formatted size and enables it.
        if (totalSize == 0L) {
            (binding as RepeatFileCleanBinding).statusLayout.sizeText.setText(R.string.k7)
        } else {
            val formatSize = FormatUtils.formatTrashSize(totalSize)
            (binding as RepeatFileCleanBinding).statusLayout.sizeText.text = getString(R.string.k7) + "" + formatSize + ""
        }
        (binding as RepeatFileCleanBinding).statusLayout.sizeText.isEnabled = totalSize != 0L
    }

    override fun initView(savedInstanceState: Bundle?) {
        postStatusMessage()
        super.initView(savedInstanceState)
    }

    // Active only while no scan or clear is running and no exit is pending
    override fun isActive(): Boolean {
        val w = worker as? RepeatFileCleanWorker
        val busy = if (w != null) {
            w.isClearing || w.isScanning
        } else {
            false
        }
        // Example: not scanning or clearing with leftForExternal true gives false, and the flag is
        // then cleared, so the next call returns true if the worker is still idle.
        val active = !busy && !leftForExternal
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + busy + StringDecryptor.xorDecode("", "") + leftForExternal
        )
        if (!active) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
        if (leftForExternal) {
            leftForExternal = false
        }
        return active

    }

    override fun onBackPressed() {
        postStatusMessage()
        // Presses rejected by DoubleClickChecker do nothing; super.onBackPressed is never called
        // here, so leaving goes through the dialog buttons, whose listeners are given the worker.
        if (DoubleClickChecker.getInstance().isAllowedClick) {
            reportState()
            val w = worker as? RepeatFileCleanWorker
            if (w != null && w.isBound()) {
                val act = w.activity
                if (act != null && !act.isFinishing()) {
                    val builder = CommonDialog.Builder()
                    val params = builder.config
                    params.title = act.getString(R.string.ph)
                    // The message depends on the worker's hasMultiple flag.
                    params.message = act.getString(if (w.hasMultiple) R.string.ll else R.string.lm)
                    w.cancelDialog = builder.build()
                    builder.setFirstButton(act.getString(R.string.jz), ClickDispatcher(w, 5))
                    builder.setSecondButton(act.getString(R.string.jy), ClickDispatcher(w, 6))
                    AnalyticsUtils.onExitDialogShown(act)
                    w.cancelDialog!!.show(act.getSupportFragmentManager(), StringDecryptor.xorDecode("", ""))
                }
            }
        }
    }

    companion object Launcher {
        fun createIntent(context: Context?, fn: String?): Intent {
            val intent = Intent(context, RepeatFileCleanActivity::class.java)
            // A non-Activity context, such as an application or service context, has no task of
            // its own, so Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            val settings2 = context !is Activity

            if (settings2) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra(StringDecryptor.xorDecode("", ""), AnalyticsUtils.normalize(fn))
            return intent
        }

        @JvmStatic
        fun start(activity: Activity, fn: String?, extra: String) {
            // Adds the second extra on top of the Intent built by createIntent before starting it.
            val intent = createIntent(activity, AnalyticsUtils.normalize(fn))
            intent.putExtra(StringDecryptor.xorDecode("", ""), extra)
            activity.startActivity(intent)
        }
    }


}
