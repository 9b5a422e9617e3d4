/*
 * Runs a timed scan screen. After permission is granted, it stores the target path in the
 * ScanViewModel2, resumes the TrashCleanWorker, starts two animations and schedules a TimeoutTask
 * for a random delay. When that task runs, it sets timeoutElapsed and, unless the activity is
 * destroyed, calls markFinished(0L). Until then, the back key shows an exit dialog wired to the
 * worker; after that, it falls through to the default behaviour. onDestroy removes the pending
 * task and calls the worker's onAttach.
 */
package com.sysaza.cleaner.app.fc.ui

import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker as BaseWorker
import com.sysaza.cleaner.app.filecheck.worker.DialogActionClickListener
import com.sysaza.cleaner.app.filecheck.worker.TrashCleanWorker
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AnimationBaseBinding
import model.BaseModel
import viewmodel.ScanViewModel2
import java.util.Random

class TrashCleanActivity : BaseScanActivity<AnimationBaseBinding, BaseModel>() {
    /**
     * Read from the launch Intent in initView; getFunctionId uses it to choose between two ids.
     */
    var isFromNotification = false
    /**
     * Kept so onDestroy can remove it from the main handler if it has not run yet.
     */
    var timeoutTask : TimeoutTask? = null
    /**
     * Set only by TimeoutTask; once true, onBackPressed skips the exit dialog and uses the default
     * back behaviour.
     */
    var timeoutElapsed = false

    override fun onBackPressed() {
        getBootOffsetMillis()
        reportState()
        if (!timeoutElapsed) {
            val w = worker as? TrashCleanWorker
            if (w != null && w.isBound()) {
                val activity = w.activity
                if (activity != null && !activity.isFinishing()) {
                    val builder = CommonDialog.Builder()
                    val params = builder.config
                    params.title = activity.getString(R.string.pa)
                    params.message = activity.getString(R.string.lm)
                    // The dialog is stored on the worker, and each button gets a
                    // DialogActionClickListener for that worker with index 0 or 1.
                    w.dialog = builder.build()
                    builder.setFirstButton(
                        activity.getString(R.string.jz), DialogActionClickListener(w, 0)
                    )
                    builder.setSecondButton(
                        activity.getString(R.string.jy), DialogActionClickListener(w, 1)
                    )
                    AnalyticsUtils.onExitDialogShown(activity)
                    w.dialog!!.show(activity.getSupportFragmentManager(), StringDecryptor.xorDecode("", ""))
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        getBootOffsetMillis()

        // Removing the callback keeps a pending TimeoutTask from running after the activity is
        // gone.
        this.timeoutTask?.let { ThreadUtils.MAIN_HANDLER.removeCallbacks(it) }
        val w = this.worker
        if (w != null) {
            w.onAttach()
        }
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val vv = Intent("")
        vv.putExtra("", "")
        vv.putExtra("", 72000)
        // Read before super.initView, so the flag is already set when any base setup runs.
        this.isFromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)
        super.initView(savedInstanceState)
    }

    override fun getFunctionId(): String {
        return if (isFromNotification) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.a8
    }

    override fun getTitleRes(): Int {
        return R.string.pa
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        (this.model as ScanViewModel2?)!!.targetPackage = getIntent().getStringExtra(EXTRA_PATH)
        (worker!!).onResume()
        // Random delay between 5000 and 8000 ms before the result is shown
        val nextInt = Random().nextInt(8000) % 3001 + 5000
        this.timeoutTask = TimeoutTask()
        (binding as AnimationBaseBinding).animationView.playAnimation()
        (binding as AnimationBaseBinding).avatarImage.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.m
            )
        )
        // nextInt(8000) gives 0..7999 and % 3001 folds that to 0..3000, so the delay is 5000..8000
        // ms; for example, 6500 % 3001 = 498 gives 5498 ms.
        ThreadUtils.runOnMainThreadDelayed(this.timeoutTask, nextInt.toLong())
    }

    override fun createModel(): BaseModel {
        return ScanViewModel2()
    }

    override fun createWorker(): BaseWorker<*> {
        return TrashCleanWorker(this)
    }

    override fun isActive(): Boolean {
        return false
    }

    inner class TimeoutTask : Runnable {
        override fun run() {
            // The flag is set before the destroyed check, so even a late run switches back presses
            // to the default behaviour.
            this@TrashCleanActivity.timeoutElapsed = true
            if (this@TrashCleanActivity.isDestroyed) {
                return
            }
            this@TrashCleanActivity.markFinished(0L)
        }
    }

    // Wall-clock time at which the device booted
    fun getBootOffsetMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: a wall clock of 1,000,000 ms with 250,000 ms elapsed since boot gives an offset
        // of 750,000 ms.
        val offset = currentTimeMillis - elapsedRealtime
        val offsetText = java.lang.String.valueOf(offset)
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', elapsedRealtime),
            ' ',
            offset,
            offsetText
        )
        return offset
    }

    companion object Launcher {
        @JvmField
        val EXTRA_FROM_NOTIFICATION: String = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_PATH: String = StringDecryptor.xorDecode("", "")

        fun createIntent(context: Context?, fnType: String?, path: String?, fromNoti: Boolean): Intent {
            val intent = Intent(context, TrashCleanActivity::class.java)
            // Only an AppCompatActivity context avoids FLAG_ACTIVITY_NEW_TASK; a plain Activity or
            // any non-Activity context also gets the flag.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecryptor.xorDecode("", ""), path)
            intent.putExtra(StringDecryptor.xorDecode("", ""), fnType)
            intent.putExtra(StringDecryptor.xorDecode("", ""), fromNoti)
            return intent
        }

        fun start(context: Context, fnType: String?, path: String?) {
            // Always passes fromNoti as false, so screens started this way report the
            // non-notification function id.
            context.startActivity(createIntent(context, fnType, path, false))
        }
    }
}
