/*
 * Runs a scan screen on top of BaseScanActivity. createModel supplies a ScanViewModel, and
 * createWorker supplies a CloudScanWorker that reports through the inner ScanCallback. That
 * callback pushes progress, a status message and a completion flag into the model's LiveData, and
 * adds any found items to the worker's results. The back button is intercepted: while exitAllowed
 * is false, a confirmation CommonDialog appears instead of leaving, and finish dismisses that
 * dialog if it is still visible. start and createIntent build the launching intent.
 */
package com.sysaza.cleaner.app.fc.ui

import app.di.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.model.data.fc11.AppItem
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.CloudScanWorker
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import listener.ScanListener
import com.sysaza.cleaner.app.filecleaner.ui.DialogClickListener2
import model.BaseModel
import app.databinding.ProgressOverlayBinding
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.app.filecleaner.ui.ResultPageAction
import com.sysaza.cleaner.app.filecleaner.ui.VirusConfirmHelper
import viewmodel.ScanViewModel

class FileScanActivity : BaseScanActivity<ProgressOverlayBinding, BaseModel>() {
    /**
     * Holds the exit-confirmation dialog so finish can close it. It is null until the first back
     * press shows one.
     */
    var dialog4: CommonDialog? = null
    /**
     * Gates onBackPressed. While false, back shows the confirmation dialog; once true, back falls
     * through to the default handling.
     */
    var exitAllowed: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.a7
    }

    override fun getTitleRes(): Int {
        return R.string.a7
    }

    override fun createModel(): BaseModel {
        return ScanViewModel()
    }

    override fun getFunctionId(): String =
        StringDecryptor.xorDecode("", "")

    override fun isTrackingEnabled(): Boolean = false

    override fun finish() {
        super.finish()
        // The dialog is dismissed and cleared only when it is visible; a hidden dialog stays
        // referenced. dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
        // throws once the activity state has been saved.
        if (dialog4 != null) {
            if (dialog4!!.isVisible()) {
                dialog4!!.dismissAllowingStateLoss()
                dialog4 = null
            }
        }
    }

    override fun createWorker(): ActivityWorker<*> {
        return CloudScanWorker(
            this,
            ScanCallback(),
            getIntent().getBooleanExtra(EXTRA_SCAN_FLAG, true)
        )
    }

    override fun onBackPressed() {
        // Built but never sent
        val upIntent = Intent("com.sysaza.cleaner.app.intent")
        upIntent.putExtra("context", "com.sysaza.cleaner.app")
        upIntent.putExtra("index", 72000)
        // reportState runs on every back press, whether or not the screen actually exits.
        reportState()
        if (!exitAllowed) {
            // No dialog is shown while the activity is already finishing, so back does nothing in
            // that state.
            if (!isFinishing) {
                val builder: CommonDialog.Builder = CommonDialog.Builder()
                builder.config.title = getString(R.string.a7)
                builder.config.message = getString(R.string.lm)
                dialog4 = builder.build()
                // The two button listeners are the same class and differ only in their index, 0
                // for the second button and 1 for the first.
                builder.setSecondButton(getString(R.string.jz), DialogClickListener2(this, 0))
                builder.setFirstButton(getString(R.string.jy), DialogClickListener2(this, 1))
                AnalyticsUtils.reportFcItemE(this)
                dialog4!!.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val handlerMessage = Message.obtain()
        handlerMessage.obj = "com.sysaza.cleaner.app"
        handlerMessage.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(handlerMessage)
        // TextUtils.equals handles null, so a null source simply fails the comparison and skips
        // the analytics call.
        if (TextUtils.equals(source, StringDecryptor.xorDecode("", ""))) {
            v0_2.B(
                "",
                "",
                Analytics.getInstance(),
                StringDecryptor.xorDecode("", "")
            )
        }
        // The base setup runs after the source check and before the confirmation dialog is
        // requested, so the dialog is shown on a screen that has already been initialized.
        super.initView(savedInstanceState)
        // The dialog receives two ResultPageAction callbacks, told apart only by their index, 0
        // and 1.
        VirusConfirmHelper.showVirusConfirmDialog(
            source,
            getSupportFragmentManager(), ResultPageAction(this, 0),
            ResultPageAction(this, 1)
        )
    }

    inner class ScanCallback : ScanListener {
        public override fun onScanStart() {
        }

        /**
         * pathScanned is ignored. Every progress update writes the new percentage and resets the
         * same status string.
         */
        public override fun onProgress(progress: Int, pathScanned: Int) {
            (model!! as ScanViewModel).progressLiveData.setValue(progress)
            (model!! as ScanViewModel).messageLiveData.setValue(getString(R.string.ot))
        }

        /**
         * An empty list skips the addAll, but the result flag is still set to true, so completion
         * is signalled even when nothing was found.
         */
        public override fun onResultsFound(items: List<AppItem>) {
            if (!items.isEmpty()) {
                (worker as CloudScanWorker).results.addAll(items)
            }
            (model!! as ScanViewModel).resultLiveData.setValue(true)
        }
    }

    companion object {
        @JvmField
        val EXTRA_SCAN_FLAG: String = StringDecryptor.xorDecode("", "")

        @JvmStatic
        fun createIntent(context: Context, source: String?): Intent {
            val intent = Intent(context, FileScanActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecryptor.xorDecode("", ""), source)
            return intent
        }

        @JvmStatic
        fun start(context: Context, type: String?, source: String, scanFlag: Boolean) {
            val intent = Intent(context, FileScanActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                StringDecryptor.xorDecode("", ""),
                source
            )
            intent.putExtra(
                StringDecryptor.xorDecode("", ""),
                AnalyticsUtils.normalize(type)
            )
            intent.putExtra(StringDecryptor.xorDecode("", ""), scanFlag)
            context.startActivity(intent)
        }
    }
}
