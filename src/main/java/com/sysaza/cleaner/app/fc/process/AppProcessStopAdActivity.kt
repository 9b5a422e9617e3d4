/*
 * Handles a request to stop one app's process, whose package name arrives as an intent extra. If
 * that extra is missing, the activity closes. If the auto flag is off, the system settings page
 * opens at once. Otherwise either an interstitial ad is tried directly, or a loading dialog is
 * shown for a stored number of seconds, timed by an animator whose end hands off to
 * ProcessDismissListener. Any path that falls back to settings also starts
 * AppProcessStopResultActivity after a short delay and finishes this one.
 */
package com.sysaza.cleaner.app.fc.process

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.jallazo.AdRequest
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.base.BaseActivity2
import com.sysaza.cleaner.app.dialog.AdLoadingDialog
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PrefsStore

class AppProcessStopAdActivity : BaseActivity2() {

    private val TAG = StringDecryptor.xorDecode("", "")
    private lateinit var packageName: String
    private var loadingDialog: AdLoadingDialog? = null
    private var progressAnimator: ValueAnimator? = null
    @Suppress("UNCHECKED_CAST")
    private val adConfigLazy: AdRequest by lazy(com.ironsource.mediationsdk.a0_2(7) as () -> AdRequest)

    override fun onCreate(savedInstanceState: Bundle?) {
        val msg = Message.obtain()
        msg.obj = "com.sysaza.cleaner.app"
        msg.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        super.onCreate(savedInstanceState)

        //接收参数
        val extraPackageName = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        // A null or empty extra ends the activity before the lateinit packageName is assigned. Any
        // later read would throw, so this early return must stay.
        if (extraPackageName.isNullOrEmpty()) {
            finish()
            return
        }
        packageName = extraPackageName
        val autoOptimize = intent.getBooleanExtra(StringDecryptor.xorDecode("", ""), false)
        // With the flag absent or false, the whole ad path is skipped and only the settings and
        // result sequence runs.
        if (!autoOptimize) {
            openAppDetailSettings()
            return
        }

        val adConfig = AdManager.loadConfig(adConfigLazy)
        if (Logger.consoleEnabled) {
            Logger.logWarn(TAG, StringDecryptor.xorDecode("", "") + adConfigLazy)
            Logger.logWarn(TAG, StringDecryptor.xorDecode("", "") + adConfig)
        }
        val advertiseReady = AdManager.isReady(adConfigLazy)
        val requestId = adConfigLazy.tag
        var showAnim = false
        // showAnim stays false when the ad is not ready or the stored animation time is zero or
        // below. For example, a time of 0 goes straight to tryShowAd. Only a ready ad with a
        // positive time lets the cloud switch decide.
        if (!advertiseReady) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + requestId)
        } else if (PrefsStore.getInt(2, "KEY_SHOW_INSERT_ANIM_TIME", null) <= 0) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + requestId)
        } else {
            showAnim = AppUtils.isCloudAllowedWithTag(PrefsStore.getInt(63, "KEY_SHOW_INSERT_ANIM_OPEN", null), "AdsProvider", "insert anim open")
        }
        if (showAnim) {
            if (Logger.consoleEnabled) {
                Logger.logWarn(TAG, StringDecryptor.xorDecode("", ""))
            }
            val dismissListener = ProcessDismissListener(this)
            if (loadingDialog == null) {
                loadingDialog = AdLoadingDialog()
            }
            // A dialog that is already up is dismissed first, so show() does not add a second copy
            // under the same tag.
            if ((loadingDialog as AdLoadingDialog).isVisible || (loadingDialog as AdLoadingDialog).isDialogShowing) {
                (loadingDialog as AdLoadingDialog).dismissAllowingStateLoss()
            }
            (loadingDialog as AdLoadingDialog).show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
            // The animator is created only once per activity instance. Its duration is the stored
            // seconds times 1000, so 3 gives a 3000 ms run from 0 to 100. No update listener is
            // attached, so only its end event has an effect.
            if (progressAnimator == null) {
                progressAnimator = ValueAnimator.ofInt(INITIAL_VALUE, 100).apply {
                    duration = (PrefsStore.getInt(2, "KEY_SHOW_INSERT_ANIM_TIME", null)) * 1000L
                    addListener(DialogAnimListener(dismissListener))
                }
            }
            progressAnimator?.start()
        } else {
            tryShowAd()
        }
    }

    fun tryShowAd() {
        val adProviderRequest = ProviderRequest(this, adConfigLazy)
        val result = AdManager.loadAd(adProviderRequest)
        if (Logger.consoleEnabled) {
            Logger.logWarn(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + result)
        }
        // Only a Success result counts. Its value is cast to AdItem and shown with this activity,
        // the shared request and a callback object.
        val success = result is ProviderResult.Success<*>
        if (success) {
            ((result as ProviderResult.Success<*>).value as AdItem).show(this, adConfigLazy, com.ironsource.sdk.controller.a0_2(this, 4))
        }
        if (Logger.consoleEnabled) {
            Logger.logWarn(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + success)
        }
        // After a successful show, the method returns without opening settings or starting the
        // result screen.
        if (success) {
            return
        }
        openAppDetailSettings()
    }

    fun openAppDetailSettings() {
        // Any failure to start the settings activity is swallowed, so the delayed result screen
        // below is still reached.
        try {
            val intent = Intent(StringDecryptor.xorDecode("", "")).apply {
                data = Uri.parse(StringDecryptor.xorDecode("", "") + packageName)
            }
            startActivity(intent)
        } catch (ignored: Throwable) {
        }
        // The coroutine is tied to the activity lifecycle. If the activity is destroyed within the
        // 600 ms, the result screen is not started.
        lifecycleScope.launch {
            delay(600)
            startActivity(Intent(this@AppProcessStopAdActivity, AppProcessStopResultActivity::class.java))
            finish()
        }
    }

    /**
     * Acts only on the animation's end. If the dialog was already closed by then, it returns early
     * and the dismiss callback is never invoked.
     */
    private inner class DialogAnimListener(
        private val dismissCallback: ProcessDismissListener?
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            val fragment = loadingDialog ?: return
            if (!fragment.isDialogShowing && !fragment.isVisible) return
            fragment.dismissAllowingStateLoss()
            dismissCallback?.onDismiss()
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

}
