/*
 * Screen that scans through JunkScanViewModel once permission is granted and renders each
 * FolderState it posts. onPermissionGranted observes resultLiveData and switches between the
 * loading, result, failure and hidden views, then posts StoppedState and starts scanner.scan(). A
 * clean tap on the loaded view runs scanner.clean() under a loading dialog. A back press opens a
 * confirm dialog whose text depends on whether the state is still StoppedState. onDestroy releases
 * the scanner unless the activity is only being recreated.
 */
package com.sysaza.cleaner.app.fc.folder

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AbstractIncludeBinding
import kotlinx.coroutines.launch
import model.BaseModel

class FolderScanActivity : BaseScanActivity<AbstractIncludeBinding, BaseModel>() {
    companion object {
    }

    val viewModel: JunkScanViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.a5

    override fun getTitleRes(): Int = R.string.fd

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        // The base class must have set binding before this runs, or the !! throws.
        val binding = binding!!

        binding.contentInclude.recyclerView.layoutManager = LinearLayoutManager(this)

        with(viewModel) {
            resultLiveData.observe(this@FolderScanActivity) {
                // The loading view is hidden first for every state, so only ProgressState turns it
                // back on.
                binding.contentInclude.loadingLayout.setVisibility(View.GONE)
                when (it) {
                    is FolderState.ProgressState -> {
                        binding.resultInclude.resultLayout.setVisibility(View.GONE)
                        binding.contentInclude.resultView.setVisibility(View.GONE)
                        binding.contentInclude.loadingLayout.setVisibility(View.VISIBLE)
                    }
                    is FolderState.LoadedState -> {
                        // Each LoadedState attaches a new FolderListAdapter and hands the path
                        // list to the binding.
                        binding.contentInclude.paths = it.files
                        binding.contentInclude.recyclerView.setAdapter(FolderListAdapter())
                        binding.contentInclude.resultView.setVisibility(View.VISIBLE)
                        binding.contentInclude.resultView.setCallback(object :
                            FileCleaningResultView.Callback {
                            override fun onCleanClick(view: View?) {
                                // A tap that the checker rejects does nothing, so repeated taps do
                                // not start several cleans.
                                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                                    AnalyticsUtils.reportFcItemA(this@FolderScanActivity)

                                    // The coroutine is tied to lifecycleScope, so it is cancelled
                                    // when the activity is destroyed. When the clean finishes,
                                    // clearCallback.onFinish posts a new state to this same
                                    // observer.
                                    lifecycleScope.launch {
                                        LoadingDialogs().flush(
                                            this@FolderScanActivity
                                        ) {
                                            scanner.clean()
                                        }
                                    }
                                }
                            }
                        })
                    }
                    is FolderState.FailedState -> {
                        binding.resultInclude.resultLayout.setVisibility(View.GONE)
                        binding.contentInclude.resultView.setVisibility(View.GONE)
                        binding.contentInclude.resultView.setVisibility(View.VISIBLE)
                        binding.contentInclude.resultView.showFailed()
                    }
                    else -> {
                        binding.contentInclude.resultView.setVisibility(View.GONE)
                    }
                }
            }
            // StoppedState is posted before the scan starts, so until scanCallback posts a result
            // the observer hides the result view and onBackPressed uses the StoppedState message.
            resultLiveData.postValue(FolderState.StoppedState)
            scanner.scan()
        }
    }

    override fun createModel(): BaseModel? {
        return null
    }

    override fun createWorker(): ActivityWorker<*>? {
        return null
    }

    override fun onBackPressed() {
        val errorIntent = Intent("com.sysaza.cleaner.app.intent")
        errorIntent.putExtra("context", "com.sysaza.cleaner.app")
        errorIntent.putExtra("index", 72000)
        // A press that the checker rejects is dropped without showing a dialog.
        if (!DoubleClickChecker.getInstance().isAllowedClick()) {
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }

        // Any dialog left from an earlier back press is closed, so dialog2 holds at most one live
        // confirm dialog.
        dialog2?.dismissAllowingStateLoss()

        val builder = CommonDialog.Builder()
        builder.config.title = getString(R.string.fd)
        // Any state other than StoppedState, including a null value before anything has been
        // posted, picks message ll. StoppedState picks lm.
        if (viewModel.resultLiveData.value !is FolderState.StoppedState) {
            builder.config.message = getString(R.string.ll)
        } else {
            builder.config.message = getString(R.string.lm)
        }
        val dialog = builder.build()
        builder.setSecondButton(
            getString(R.string.jz),
            FolderDialogListener(this@FolderScanActivity, dialog, 0)
        )
        builder.setFirstButton(
            getString(R.string.jy),
            FolderDialogListener(this@FolderScanActivity, dialog, 1)
        )
        AnalyticsUtils.reportFcItemE(this@FolderScanActivity)
        dialog.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
        dialog2 = dialog
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun onDestroy() {
        val errorIntent = Intent("com.sysaza.cleaner.app.intent")
        errorIntent.putExtra("context", "com.sysaza.cleaner.app")
        errorIntent.putExtra("index", 72000)
        super.onDestroy()
        // The ViewModel, and with it the scanner, survives a configuration change, so destroying
        // the scanner then would cut off the scan the recreated activity keeps observing.
        if (!isChangingConfigurations) {
            viewModel.scanner.destroy(JunkScanViewModel.TAG)
        }
    }

    /**
     * Holds the last confirm dialog shown by onBackPressed, so the next press can dismiss it.
     */
    var dialog2: CommonDialog? = null
}
