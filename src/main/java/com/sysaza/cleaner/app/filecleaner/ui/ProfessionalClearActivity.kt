/*
 * Runs the professional-clear screen. Once permission is granted, it builds a two-level category
 * tree and observes the view model's size, category and selection LiveData. CleanHandler records
 * message codes 16, 256 and 4096 as bit flags in pendingMessages. When the flags reach 4096|256,
 * the screen finishes with the selected size. When they reach 256|16, it clears all selections,
 * publishes the total size and rebuilds the tree. onItemAction keeps category and item selection
 * in step and pushes the running selected size into selectedData, which refreshes the clean
 * button.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.clean.adapter.CleanCategoryAdapter
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.cusview.CleanerStatusView
import com.sysaza.cleaner.app.cusview.RecyclerHolder
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.ConfirmDialogKeyListener
import com.sysaza.cleaner.app.filecheck.worker.DialogClickListener
import com.sysaza.cleaner.app.filecheck.worker.ProfessionalClearWorker
import com.sysaza.cleaner.app.main.adapter.ItemActionListener
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.databinding.AbstractMainContentBinding
import viewmodel.ProfessionalClearViewModel
import java.io.File

class ProfessionalClearActivity :
    BaseScanActivity<AbstractMainContentBinding, ProfessionalClearViewModel>(),
    ItemActionListener, RecyclerHolder.OnTreeItemClickListener {
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity; the
     * delayed 256 messages from markStopped and markPaused are handled here.
     */
    val handler: CleanHandler? = CleanHandler()
    /**
     * Bit set of received codes: 16, 256 and 4096 are separate bits, so ORing in a duplicate code
     * changes nothing.
     */
    private var pendingMessages = 0
    /**
     * Set the first time results are shown; it blocks a second rebuild and changes the back
     * dialog's message.
     */
    private var dialogShown = false
    /**
     * Back-press dialog; the 272 branch and finish dismiss it if it is still up.
     */
    var dialog3: CommonDialog? = null
    private var treeManager: RecyclerHolder? = null
    var treeAdapter: CleanCategoryAdapter? = null


    /**
     * ViewModelProvider returns the same instance for this activity on every call, so all the
     * createModel() calls below share one model's state.
     */
    override fun createModel(): ProfessionalClearViewModel {
        return ViewModelProvider(this).get(ProfessionalClearViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.a6
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun getTitleRes(): Int {
        return R.string.p9
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.frameContainer;
    }

    override fun initView(savedInstanceState: Bundle?) {
        notifyAppChanged()
        super.initView(savedInstanceState)
    }

    override fun createWorker(): ActivityWorker<*> {
        return ProfessionalClearWorker(this)
    }

    /**
     * Sets state 3 and posts code 256 after three seconds, one of the flags needed for either
     * result branch.
     */
    override fun markStopped() {
        state = 3
        handler?.sendEmptyMessageDelayed(256, 3000L)
    }

    /**
     * Posts the same delayed 256 flag as markStopped after the base pause handling.
     */
    override fun markPaused() {
        super.markPaused()
        handler!!.sendEmptyMessageDelayed(256, 3000L)
    }

    /**
     * The worker resumes first; if TARGET_PACKAGE is not installed, the screen closes before the
     * tree, adapter or observers exist.
     */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        worker!!.onResume()
        if (!AppUtils.isAppInstalled(TARGET_PACKAGE)) {
            finish()
            return
        }
        treeAdapter = CleanCategoryAdapter(this).apply {
            listener = this@ProfessionalClearActivity
        }
        treeManager = RecyclerHolder(applicationContext).apply {
            val statusView = binding!!.includeLayout.statusView
            // Uses the layout's status view as the tree view when the holder has none or the
            // layout supplies one.
            if (treeView == null || statusView != null) {
                treeView = statusView
            }
            // Two levels: category nodes with their items beneath, which is the split onItemAction
            // and onTreeItemClick rely on.
            treeView.setMaxDepth(2)
            treeView.setAdapter(treeAdapter)
            treeView.setOnTreeItemClickListener(this@ProfessionalClearActivity)
        }
        // A positive total size enables the clean button; a null value is ignored.
        createModel().sizeData.observe(
            this,
            FunctionObserver { size ->
                if (size == null) return@FunctionObserver

                binding!!.includeLayout.cleanButton.isEnabled = (size as Long) > 0L
            }
        )
        // The observer body is empty; the handler reads categoriesData.value directly when
        // rebuilding the tree.
        createModel().categoriesData.observe(
            this,
            FunctionObserver { }
        )
        // Every selection change reruns updateCleanButton, which reads selectedSize from the model
        // rather than the posted value.
        createModel().selectedData.observe(this,
            FunctionObserver {
                updateCleanButton()
            }
        )
        // The clean button uses FcScanClickListener code 0; the back dialog's buttons use codes 1
        // and 2.
        binding!!.includeLayout.cleanButton.setOnClickListener(FcScanClickListener(this, 0))
        binding!!.customView.start()
    }

    /**
     * Posts a one-off message, carrying the app package name, to a new handler on the main looper;
     * it runs before initView and on each back press.
     */
    private fun notifyAppChanged() {
        val mMessage = Message.obtain()
        mMessage.obj = "com.sysaza.cleaner.app"
        mMessage.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(mMessage)
    }

    @SuppressLint("HandlerLeak")
    inner class CleanHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                16 -> {
                    pendingMessages = pendingMessages or msg.what
                    Logger.logInfo(
                        StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")
                    )
                }
                256 -> {
                    pendingMessages = pendingMessages or msg.what
                    Logger.logInfo(
                        StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")
                    )
                }
                4096 -> {
                    Logger.logInfo(
                        StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")
                    )
                    pendingMessages = pendingMessages or msg.what
                }
                else -> {}
            }
            // The flag is recorded above even when finishing, but no UI work happens after the
            // activity is finishing or destroyed.
            if (isFinishing || isDestroyed) return
            // The collected flags decide when the result can be shown
            when (pendingMessages) {
                // 4352 = 4096 | 256, for example 256 arriving and then 4096. It resets the flags,
                // hides the loading layout and finishes with the currently selected size.
                4352 -> {
                    pendingMessages = 0
                    binding!!.customView.clearAnimation()
                    binding!!.rootLayout.visibility = View.GONE
                    markFinished(createModel().selectedSize)
                }

                // 272 = 256 | 16. The flags reset before the dialogShown check, so a repeated 272
                // is dropped without redrawing.
                272 -> {
                    pendingMessages = 0
                    if (dialogShown) return
                    dialog3?.let {
                        if (it.isDialogShowing) {
                            it.dismissAllowingStateLoss()
                        }
                    }
                    dialogShown = true
                    // With a null or empty category list, the screen finishes with size 0 and
                    // never builds the tree.
                    if (createModel().categories == null || createModel().categories!!.size == 0) {
                        markFinished(0L)
                        return
                    }
                    showBannerAd()
                    // The worker's activity is cast back to this class, and its model is used to
                    // deselect every item and category.
                    val clearWorker = worker as ProfessionalClearWorker
                    clearWorker.activity?.onScanFinished("", false)
                    // Clear every selection and publish the total size
                    val owner = clearWorker.activity as ProfessionalClearActivity?
                    if (owner?.createModel()?.categories != null) {
                        val ownerModel = owner.createModel()
                        // Sums every category's size regardless of selection. For example,
                        // categories of 300 and 200 post 500 to sizeData, which enables the clean
                        // button through its observer.
                        var totalSize = 0L
                        for (category in ownerModel.categories!!) {
                            val infoList = category.professionalInfoList
                            if (infoList != null && !infoList.isEmpty()) {
                                val iterator = infoList.iterator()
                                while (iterator.hasNext()) {
                                    iterator.next().isSelected = false
                                }
                            }
                            category.isSelected = false
                            totalSize += category.size
                        }
                        owner.createModel().sizeData.postValue(totalSize)
                    }
                    // The loading layout is hidden, and the button and toolbar are refreshed
                    // before the result view is shown.
                    binding!!.customView.clearAnimation()
                    binding!!.rootLayout.visibility = View.GONE
                    updateCleanButton()
                    applyToolbarTheme()
                    binding!!.includeLayout.resultView.visibility = View.VISIBLE
                    // Rebuilds the tree from scratch: it clears the root's children and adds a
                    // node for each category with size above 0, with that category's items as
                    // children. Zero-size categories and their items are left out.
                    val categories = createModel().categoriesData.value
                    val root = treeManager!!.treeView.rootNode
                    root.children.clear()
                    var i = 0
                    while (categories != null && i < categories.size) {
                        val category = categories[i]
                        if (category.size > 0L) {
                            val categoryNode =
                                treeManager!!.treeView.addNode(category, root, true, false)
                            val infoList = category.professionalInfoList
                            if (infoList != null) {
                                for (info in infoList) {
                                    treeManager!!.treeView.addNode(
                                        info,
                                        categoryNode,
                                        false,
                                        false
                                    )
                                }
                            }
                        }
                        i++
                    }
                    // The holder and the adapter are refreshed only after all nodes are added.
                    treeManager!!.refresh()
                    treeAdapter!!.update()
                }

                else -> {
                }
            }
        }
    }

    @SuppressLint("")
    fun updateCleanButton() {
        val selectedSize = createModel().selectedSize
        if (selectedSize == 0L) {
            binding!!.includeLayout.cleanButton.setText(R.string.k7)
        } else {
            val sizeString = FormatUtils.formatTrashSize(selectedSize)
            binding!!.includeLayout.cleanButton.text =
                getString(R.string.k7).toString() + "(" + sizeString + ")"
        }
        binding!!.includeLayout.cleanButton.isEnabled = selectedSize != 0L
    }


    /**
     * Action 0 toggles a whole category and action 1 toggles one item. Both adjust the model's
     * selectedSize incrementally instead of recounting, and any other action is ignored.
     */
    override fun onItemAction(action: Int, node: RecyclerHolder.TreeNode?) {
        when (action) {
            0 -> {
                val category = node!!.data as ProfessionalCategory
                val model = createModel()
                category.isSelected = !category.isSelected
                // Only items whose state actually changes move the total. Selecting a category
                // with a selected 10 and an unselected 30 adds 30. Deselecting it when both are
                // selected subtracts 40.
                var size = model.selectedSize
                for (info in category.professionalInfoList) {
                    val wasSelected = info.isSelected
                    if (!wasSelected && category.isSelected) {
                        size += info.size
                    } else if (wasSelected && !category.isSelected) {
                        size -= info.size
                    }
                    info.isSelected = category.isSelected
                }
                model.selectedData.setValue(size)
            }

            1 -> {
                // Action 1 expects the node's parent to hold a ProfessionalCategory, and the node
                // itself a ProfessionalInfo.
                val data = node!!.parent.data as ProfessionalCategory
                val child = node.data as ProfessionalInfo
                val model = createModel()
                child.isSelected = !child.isSelected
                var size = model.selectedSize
                // After the toggle, the category counts as selected only if every item is
                // selected; an empty item list leaves it selected.
                var isAllSelected = true
                for (info in data.professionalInfoList) {
                    isAllSelected = isAllSelected && info.isSelected
                }
                data.isSelected = isAllSelected
                // The total moves by the toggled item's size, up if it is now selected and down if
                // not.
                if (child.isSelected) {
                    size += child.size
                } else {
                    size -= child.size
                }
                model.selectedData.setValue(size)
            }

            else -> {
            }
        }
    }

    override fun onTreeItemClick(view: CleanerStatusView, node: RecyclerHolder.TreeNode) {
        // Masks the level to its low three bits; only a masked level of 2 passes, and its data is
        // then cast to ProfessionalInfo.
        if ((node.level and 7) - 1 == 1) {
            val clearWorker = worker as ProfessionalClearWorker
            val info = node.data as ProfessionalInfo
            // Only one file dialog at a time: while the worker holds one, further taps are
            // ignored.
            if (clearWorker.loadingDialog != null) {
                return
            }
            val builder = CommonDialog.Builder()
            val _filePath = info.path
            // The title is the part after the last separator; a path with no separator gives
            // lastIndexOf -1, so the whole path is used.
            val path = _filePath.substring(_filePath.lastIndexOf(File.separator) + 1)
            val params = builder.config
            params.title = path
            params.filePath = info.path
            params.fileSize = FormatUtils.formatTrashSize(info.size)
            // The dialog is stored on the worker and made non-cancelable, so back presses and
            // outside taps do not dismiss it.
            clearWorker.loadingDialog = builder.build()
            clearWorker.loadingDialog!!.setCancelable(false)
            val activity = clearWorker.activity!!
            val owner = activity as ProfessionalClearActivity
            // The second button passes code 11, the worker and the item to ClickListener; the
            // first button and the key listener both pass code 0 to the worker.
            builder.setSecondButton(
                owner.getString(R.string.k9),
                ClickListener(
                    11, clearWorker, info
                )
            )
            builder.setFirstButton(
                owner.getString(R.string.ld),
                DialogClickListener(clearWorker, 0)
            )
            params.keyListener = ConfirmDialogKeyListener(
                clearWorker, 0
            )
            clearWorker.loadingDialog!!.show(
                owner.supportFragmentManager, ProfessionalClearWorker.TAG
            )
            AnalyticsUtils.reportFcItemK(activity)
        }
    }

    /**
     * After super.finish(), the back dialog is dismissed with state loss allowed, and the field is
     * cleared only if it was visible.
     */
    override fun finish() {
        super.finish()
        dialog3?.let {
            if (it.isVisible) {
                it.dismissAllowingStateLoss()
                dialog3 = null
            }
        }
    }

    /**
     * DoubleClickChecker gates repeated presses. The default back action is not called, so leaving
     * goes through the dialog's FcScanClickListener codes 1 and 2.
     */
    override fun onBackPressed() {
        notifyAppChanged()
        if (DoubleClickChecker.getInstance().isAllowedClick) {
            reportState()
            if (isFinishing) return
            val builder = CommonDialog.Builder()
            val params = builder.config
            params.title = getString(R.string.p9)
            // The message switches once results have been shown.
            params.message = getString(if (dialogShown) R.string.ll else R.string.lm)
            dialog3 = builder.build()
            builder.setSecondButton(
                getString(R.string.jz),
                FcScanClickListener(this, 1)
            )
            builder.setFirstButton(
                getString(R.string.jy),
                FcScanClickListener(this, 2)
            )
            AnalyticsUtils.reportFcItemE(this)
            dialog3!!.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
        }
    }

    /**
     * Returns true only when the loading layout and loading view are hidden, no loading dialog or
     * insert is ready, and insertShown is clear. insertShown is reset after being read, so it
     * blocks a single call.
     */
    override fun isActive(): Boolean {
        val isLoading = binding!!.rootLayout.visibility == View.VISIBLE || binding!!.contentInclude.loadingView.visibility == View.VISIBLE
        val isResultShown = isLoadingDialogShowing() || isInsertReady()
        val isScanRunning = !isResultShown && !isLoading && !insertShown
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + isLoading + StringDecryptor.xorDecode("", "") + isResultShown + StringDecryptor.xorDecode("", "") + insertShown
        )
        if (!isScanRunning) {
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "")
            )
        }
        if (insertShown) {
            insertShown = false
        }
        return isScanRunning
    }

    companion object Lookup {
        /**
         * The package checked in onPermissionGranted; the screen closes when it is not installed.
         */
        @JvmField
        val TARGET_PACKAGE: String = StringDecryptor.xorDecode("", "")

        /**
         * Opens this screen with "from" and the normalized caller as intent extras.
         */
        @JvmStatic
        fun start(activity: Activity, caller: String?, from: String) {
            val intent = Intent(activity, ProfessionalClearActivity::class.java)
            intent.putExtra(StringDecryptor.xorDecode("", ""), from)
            intent.putExtra(StringDecryptor.xorDecode("", ""), AnalyticsUtils.normalize(caller))
            activity.startActivity(intent)
        }
    }
}
