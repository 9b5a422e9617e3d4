/*
 * Entry screen shown before a file scan. createIntent and launch build its intent with the target
 * package and a normalized source as extras. initView sends the user straight to FileScanActivity
 * and finishes when a stored switch passes AppUtils.isCloudAllowed. Otherwise it sets up the
 * toolbar, logs analytics for one particular source, reports an event when a non-blank extra is
 * present, and shows a confirmation dialog. FcActivityFunction modes 0 and 1 serve as that
 * dialog's two callbacks. Pressing back posts a message to the main-thread handler, runs the
 * default back handling and then opens MainActivity.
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
import android.os.SystemClock
import android.text.TextUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.fc.ui.FileScanActivity as ScanActivity
import com.sysaza.cleaner.app.filecleaner.ui.FcActivityFunction
import com.sysaza.cleaner.app.filecleaner.ui.VirusConfirmHelper
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.push.EventReporter
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ToolbarBinding
import prefs.PrefsStore

class ScanEntryActivity : BaseActivity<ToolbarBinding>() {
    
    override fun getLayoutId(): Int {
        return R.layout.b2
    }

    override fun getTitleRes(): Int {
        return R.string.a7
    }

    companion object FcCompanion {
        fun createIntent(context: Context, source: String, targetPackage: String): Intent {
            val intent = Intent(context, ScanEntryActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context. Activity callers keep
            // their own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecryptor.xorDecode("", ""), targetPackage)
            val normalizeSource = AnalyticsUtils.normalize(source)
            intent.putExtra(StringDecryptor.xorDecode("", ""), normalizeSource)
            return intent
        }

        @JvmStatic
        fun launch(context: Context, source: String, targetPackage: String) {
            val intent = createIntent(context, source, targetPackage)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        val message = Message.obtain()
        message.obj = "com.sysaza.cleaner.app"
        message.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
        // After the default back handling, MainActivity is always started, so leaving this screen
        // by back lands on the main screen.
        super.onBackPressed()
        val backSource = StringDecryptor.xorDecode("", "")
        startActivity(MainActivity.newIntent(this, backSource))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val currentTimeMillis = System.currentTimeMillis()

        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot gives roughly when the device booted. For example,
        // 1_000_000 - 400_000 = 600_000 ms.
        val differenceValue = currentTimeMillis - elapsedRealtime
        val differenceText = differenceValue.toString()
        // 拼接结果未使用
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', elapsedRealtime),
            ' ',
            differenceValue,
            differenceText
        )
        // isCloudAllowed decides, from this stored value and a second key, whether the
        // confirmation step is skipped entirely.
        val switch =
            PrefsStore.getValue(8, "key_antivirus_deep_scan_auto", null)
        if (AppUtils.isCloudAllowed(
                switch,
                StringDecryptor.xorDecode("", "")
            )
        ) {
            val extra = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
            // A missing extra becomes an empty string. Calling finish and then return skips the
            // toolbar, the analytics, the report and the dialog below.
            ScanActivity.start(this, source, extra ?: "", false)
            finish()
            return
        }
        setupToolbar()

        if (TextUtils.equals(source, StringDecryptor.xorDecode("", ""))) {
            val category = StringDecryptor.xorDecode("", "")
            val action = String.format(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "")
            )
            Analytics.getInstance().trackFormatted(category, action)
        }

        val intent1 = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        // Reports only when the extra is present and has a non-whitespace character. A missing
        // second extra falls back to a decoded default, and a missing third one to an empty
        // string.
        if (intent1 != null && !intent1.isBlank()) {
            val intent2 = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
            val intent3 = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
            EventReporter.report(
                StringDecryptor.xorDecode("", ""),
                intent1,
                intent2 ?: StringDecryptor.xorDecode("", ""),
                intent3 ?: ""
            )
        }

        // Both callbacks are bound to this activity and differ only by mode, 0 or 1, so the
        // dialog's two outcomes lead into the same helper class.
        VirusConfirmHelper.showVirusConfirmDialog(
            source,
            getSupportFragmentManager(),
            FcActivityFunction(this, 0),
            FcActivityFunction(this, 1)
        )
    }

    /**
     * The mode-2 FcActivityFunction runs only on first access. Kotlin's default lazy is
     * synchronized and caches the result for this activity's lifetime.
     */
    val lazyHelper = lazy(FcActivityFunction(this, 2))
}
