/*
 * Shows three timed toasts while a scan screen is open, logging an analytics event tagged with
 * tipKey after each one. start() reads the last scan time stored under a key built from tipKey,
 * then saves the current time there. It registers this object as an observer of the owner's
 * lifecycle and launches the toast sequence in the owner's lifecycleScope. On ON_DESTROY, or when
 * a caller calls cancelJob, that coroutine is cancelled, so no later toasts appear.
 */
package com.sysaza.cleaner.app.fc.tip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.ToastUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import prefs.PrefsStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 扫描页面提示
 */
class ScanProgressTips(
    private val owner: BaseScanActivity<*, *>,
    private val tipKey: String
) : LifecycleEventObserver {

    /**
     * Set by start() and null until then. A second call to start() replaces it, so cancelJob only
     * reaches the latest sequence.
     */
    private var job: Job? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelJob()
        }
    }

    fun cancelJob() {
        job?.cancel()
    }

    fun start() {
        // 读取上次记录的扫描时间判断是否首次扫描，并记录本次扫描时间
        val key = StringDecryptor.xorDecode("", "") + tipKey
        // Must run before the putLong below overwrites the key. A missing entry reads as the
        // default 0L, and any stored value of 0 or less also counts as a first scan.
        val isFirst = PrefsStore.getLong(key, null, 0L) <= 0L
        val s = StringDecryptor.xorDecode("", "") + tipKey
        PrefsStore.putLong(s, null, System.currentTimeMillis())
        owner.lifecycle.addObserver(this)
        // The toasts appear at 3 s, 10 s (3 + 7) and 30 s (3 + 7 + 20) after start. Cancelling
        // during any delay drops every toast still pending.
        job = owner.lifecycleScope.launch {
            delay(3000)
            // The first toast depends on isFirst, captured before launch. The second and third
            // toasts are the same on every run.
            val tipResId = if (isFirst) {
                R.string.j7
            } else {
                R.string.j8
            }
            ToastUtils.showResourceToast(tipResId, AppContext.getAppContext())
            val firstTipClick = StringDecryptor.xorDecode("", "")
            val firstTipCategory = StringDecryptor.xorDecode("", "")
            Analytics.getInstance().track(firstTipClick, firstTipCategory, tipKey)

            delay(7000)
            ToastUtils.showResourceToast(R.string.j5, AppContext.getAppContext())
            val secondTipClick = StringDecryptor.xorDecode("", "")
            val secondTipCategory = StringDecryptor.xorDecode("", "")
            Analytics.getInstance().track(secondTipClick, secondTipCategory, tipKey)

            delay(20000)
            ToastUtils.showResourceToast(R.string.j6, AppContext.getAppContext())
            val thirdTipClick = StringDecryptor.xorDecode("", "")
            val thirdTipCategory = StringDecryptor.xorDecode("", "")
            Analytics.getInstance().track(thirdTipClick, thirdTipCategory, tipKey)
        }
    }
}
