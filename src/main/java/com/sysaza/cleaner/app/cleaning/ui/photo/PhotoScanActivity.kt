/*
 * Abstract similar-photo scan screen that drives the service held by PhotoSimilarViewModel. Once
 * permission is granted it observes the view model's summary and UI state, forces a scan,
 * registers a local broadcast receiver and starts the progress tips. onScanFinished reveals menu
 * item b7, which leads to PhotoRecyclerActivity, restyles the toolbar and may show a banner. The
 * back key either jumps to MainActivity or asks for confirmation in a CommonDialog.
 * onCreateOptionsMenu must run before onScanFinished, and onDestroy tears the service down unless
 * the configuration is changing.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.content.IntentFilter
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.v0_2

import app.clean.adapter.PhotoSimilarListener
import app.databinding.ActivityPhotoScanBinding
import app.di.Analytics

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.tip.ScanProgressTips
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoRecyclerActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import com.sysaza.cleaner.app.fc.ui.photo.SimilarPhotoPagerActivity
import java.lang.ref.WeakReference
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

import model.BaseModel

abstract class PhotoScanActivity : BaseScanActivity<ActivityPhotoScanBinding, BaseModel>() {
    /**
     * The factory gets functionId, and viewModels keeps this instance across configuration
     * changes, which is why onDestroy spares the service in that case.
     */
    val viewModel by viewModels<PhotoSimilarViewModel> { PhotoSimilarViewModel.ViewModelFactory(functionId) }
    var commonDialog: CommonDialog? = null
    /**
     * Set by onRestart and consumed by onResume, so the delayed banner path only fires after the
     * activity came back from being stopped.
     */
    var resumePending = false
    var optionsMenu: Menu? = null

    /**
     * onPhotoSelected toggles the item by passing the inverse of isSelected; onPhotoDeselected
     * changes no selection and opens SimilarPhotoPagerActivity at the photo's type and path.
     */
    val similarListener = object : PhotoSimilarListener {
        override fun onPhotoSelected(info: PhotoSimilarItemInfo) {
            viewModel.selectAllPending = true
            viewModel.service.selectItem(info, !info.isSelected)
        }

        override fun onPhotoDeselected(info: PhotoSimilarItemInfo) {
            SimilarPhotoPagerActivity.start(this@PhotoScanActivity, source, info.similarType, info.imagePath, functionId)
        }
    }

    /**
     * The receiver reaches the activity only through a WeakReference; it is created lazily on
     * first use.
     */
    val similarReceiver by lazy { PhotoSimilarActivity.FinishReceiver(WeakReference(this)) }
    val scanProgressTips by lazy { ScanProgressTips(this, functionId) }
    val lazyLinearBinding = lazy(PhotoLazyProvider(this, 2))
    val lazyIconBinding = lazy(PhotoLazyProvider(this, 3))
    val dataBinding get() = binding
    val permissionType get() = functionId

    /** Shows the selection summary (count, all selected, redraw) on the screen. */
    fun delayFinishScanIfZeroResult(options: PhotoScanOptions) {
        PhotoUiObserver(this, 0).invoke(options)
    }

    /** Once the scan is over, the toolbar takes the screen's colours. */
    fun changeScanFinishStyle() = applyToolbarTheme()

    override fun getLayoutId(): Int {
        return R.layout.a9
    }

    override fun createModel(): BaseModel? {
        return null
    }

    override fun createWorker(): ActivityWorker<*>? {
        return null
    }

    override fun getAdContainer(): ViewGroup? {
        return dataBinding!!.t
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        if (source == StringDecryptor.xorDecode("", "")) {
            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        }
        // Summary updates go to a mode-0 PhotoUiObserver and state updates to a mode-1 one, each
        // built anew per emission.
        viewModel.summary.observe(this) { delayFinishScanIfZeroResult(it) }
        viewModel.uiState.observe(this) { PhotoUiObserver(this, 1).invoke(it) }
        // The state is set to Cancelled before the forced scan starts, so observers begin from
        // that value.
        viewModel.uiState.value = PhotoScanState.Cancelled
        viewModel.service.startForceScan()
        // Registered with LocalBroadcastManager, so only in-process broadcasts arrive; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(similarReceiver, IntentFilter(StringDecryptor.xorDecode("", "")))
        scanProgressTips.start()
    }

    private fun onSimilarStateChanged(state: PhotoScanState) {
        if (state === PhotoScanState.Finished) {
            onScanFinished()
        }
    }

    fun onScanFinished() {
        // Throws if the menu was not created yet; reveals the item hidden in onCreateOptionsMenu.
        optionsMenu!!.findItem(R.id.b7).setVisible(true)
        commonDialog?.dismissAllowingStateLoss()
        changeScanFinishStyle()
        AnalyticsUtils.trackIfKnown(source, functionId, extraValue)
        // The banner is shown now only when resumed; otherwise onResume may show it later through
        // resumePending.
        if (resumed) {
            insertEnabled = true
            showBannerAd()
        }
        scanProgressTips.cancelJob()
    }

    /**
     * True only when viewModel.scanning is true, no loading dialog or insert is pending and
     * leftForExternal is false; e.g. scanning with leftForExternal true returns false once, clears
     * the flag, and the next call returns true.
     */
    override fun isActive(): Boolean {
        if (!viewModel.scanning) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
        val loadingOrInserting = isLoadingDialogShowing() || isInsertReady()
        if (loadingOrInserting) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
        val active = viewModel.scanning && !loadingOrInserting && !leftForExternal
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + !viewModel.scanning + StringDecryptor.xorDecode("", "") + loadingOrInserting + StringDecryptor.xorDecode("", "") + leftForExternal
        )
        if (leftForExternal) {
            leftForExternal = false
        }
        return active
    }

    override fun onBackPressed() {
        // While scanning with an attached but empty adapter, back goes to MainActivity with no
        // dialog; a null adapter falls through to the dialog.
        if (viewModel.scanning && binding!!.recycler.adapter != null &&
            binding!!.recycler.adapter!!.itemCount == 0) {
            startActivity(MainActivity.newIntent(this, StringDecryptor.xorDecode("", "")))
            super.onBackPressed()
            return
        }
        // Debounces rapid presses and does nothing once the activity is finishing or destroyed.
        if (!DoubleClickChecker.getInstance().isAllowedClick() || isFinishing || isDestroyed) {
            return
        }
        // Any earlier dialog is closed first, so at most one stays on screen.
        commonDialog?.dismissAllowingStateLoss()
        val b = CommonDialog.Builder()
        val stringId = when (functionId) {
            StringDecryptor.xorDecode("", "") -> R.string.iv
            StringDecryptor.xorDecode("", "") -> R.string.iu
            else -> R.string.pb
        }
        b.config.title = getString(stringId)
        // The message depends on viewModel.scanning, while the title depends on functionId.
        val messageId = if (viewModel.scanning) R.string.ll else R.string.lm
        b.config.message = getString(messageId)
        val dialog = b.build()
        // Both buttons get the built dialog, and their modes 0 and 1 tell PhotoClickListener which
        // button was tapped.
        b.setSecondButton(getString(R.string.jz), PhotoClickListener(this, dialog, 0))
        b.setFirstButton(getString(R.string.jy), PhotoClickListener(this, dialog, 1))
        AnalyticsUtils.reportFcItemE(this)
        dialog.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
        // Kept so the next back press or onScanFinished can dismiss it.
        commonDialog = dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the surviving view model keeps its service; otherwise the
        // scan is stopped if running, the callback removed and the service destroyed.
        if (!isChangingConfigurations) {
            if (viewModel.service.isScanning()) {
                viewModel.service.stop()
            }
            viewModel.service.unregisterUiCallback(viewModel.callback)
            viewModel.service.destroy()
        }
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(similarReceiver)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.f, menu)
        optionsMenu = menu
        // Shown only once the scan has finished
        menu.findItem(R.id.b7).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.b7) {
            if (DoubleClickChecker.getInstance().isAllowedClick()) {
                // The event and the screen launch happen only when the debounce check allows the
                // click; the super result is returned either way.
                Analytics.getInstance().trackEvent(functionId, StringDecryptor.xorDecode("", ""), source, extraValue)
                PhotoRecyclerActivity.start(this, source, functionId)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (insertShown) {
            insertShown = false
        }
        // Example: returning from stopped (resumePending true) after the service stopped, with
        // viewModel.scanning true and no banner enabled yet, shows the banner once.
        if (!viewModel.service.isScanning() && !insertEnabled && viewModel.scanning && resumePending) {
            resumePending = false
            insertEnabled = true
            showBannerAd()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when returning from the stopped state.
        resumePending = true
    }

    override fun getTitleRes(): Int {
        val titleRes: Int
        when (functionId) {
            // Title is picked from functionId, with iu as the fallback.
            StringDecryptor.xorDecode("", "") -> titleRes = R.string.iw
            StringDecryptor.xorDecode("", "") -> titleRes = R.string.iv
            else -> titleRes = R.string.iu
        }
        return titleRes
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
