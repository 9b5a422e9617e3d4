/*
 * Base for battery feature screens that adds an interstitial ad around entry and exit. On
 * initView, if AdManager allows it, the screen registers a ProviderRequest with the provider
 * delegate, then tries to show an interstitial. It also logs a page event and reports intent
 * extras to EventReporter. On back press a cloud flag, ad readiness and lastInsertShown decide
 * whether to leave at once or show an interstitial first. Every display goes through
 * tryShowInsert, which waits until the screen is RESUMED, optionally shows a loading dialog, and
 * then calls showInsert, which records the outcome in lastInsertShown.
 */
package com.sysaza.cleaner.app.battery

import app.di.Analytics
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.v0_2
import com.jallazo.AdRequest
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.CallbackFactory
import com.sysaza.cleaner.app.LambdaDispatcher
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.fc.device.activity.DeviceInfoActivity
import com.sysaza.cleaner.app.push.EventReporter
import com.sysaza.cleaner.lib.utils.AppUtils
import kotlinx.coroutines.launch
import listener.DismissListener
import logging.AppLog
import prefs.PrefsStore

abstract class BaseBatteryFuncActivity<B : ViewDataBinding> : BaseActivity<B>() {
    /**
     * 获取插屏广告请求类
     */
    abstract fun adRequest(): AdRequest

    /**
     * 获取页面名称
     */
    abstract fun pageName(): String

    /**
     * 最后一次插屏是否被成功展示
     */
    protected var lastInsertShown: Boolean = false

    /**
     * Built lazily on first access of value; initView casts the result to String when logging.
     */
    val eventParam = lazy(LambdaDispatcher(this, 2))

    /**
     * Final so every subclass gets the same interstitial-on-exit rule.
     */
    final override fun onBackPressed() {
        // Reads the stored cloud value under "key_back_insert_enable_num" with a null default and
        // lets AppUtils decide whether back interstitials are enabled.
        val insertEnabled = AppUtils.isCloudAllowedWithTag(
            PrefsStore.read(8, "key_back_insert_enable_num", null),
            "AdsProvider",
            "back insert"
        )

        val adRequest = adRequest()
        val insertReady = AdManager.isReady(adRequest)

        val logger = AppLog.logger
        logger.log(
            v0_2.q("", "", logger).append(pageName())
                .append(StringDecryptor.xorDecode("", "")).append(lastInsertShown)
                .append(StringDecryptor.xorDecode("", "")).append(insertEnabled)
                .append(StringDecryptor.xorDecode("", "")).append(insertReady).toString()
        )

        // Example: lastInsertShown=false, insertEnabled=true, insertReady=true leads to the else
        // branch, where the ad is shown and then the screen goes back. If any of the three blocks
        // it, the back happens at once. After one interstitial has been shown successfully, later
        // presses skip ads.
        if (lastInsertShown || !insertEnabled || !insertReady) {
            super.onBackPressed()
        } else {
            tryShowInsert {
                super.onBackPressed()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (AdManager.canShow(adRequest())) {
            val adRequest = adRequest()

            // The request is set up with the provider delegate before tryShowInsert asks AdManager
            // to load it.
            ProviderRequest(this, adRequest).let {
                AdManager.adProvider.delegate.setup(it)
            }

            tryShowInsert(CallbackFactory(4))
        }

        // DeviceInfoActivity skips this log unless a subclass overrides isNotCleanerActivity.
        if (isNotCleanerActivity())
            Analytics.getInstance().logEvent(
                pageName(),
                StringDecryptor.xorDecode("", ""),
                source,
                eventParam.value as String
            )

        // The report is sent only when this extra is present and not blank. A missing second extra
        // falls back to a decoded default, and a missing third extra falls back to an empty
        // string.
        intent.getStringExtra(StringDecryptor.xorDecode("", ""))?.let {
            if (it.isNotBlank()) {
                EventReporter.report(
                    StringDecryptor.xorDecode("", ""),
                    it,
                    intent.getStringExtra(StringDecryptor.xorDecode("", ""))
                        ?: StringDecryptor.xorDecode("", ""),
                    intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
                )
            }
        }
    }

    /**
     * 尝试展示插屏
     *
     * @param cb 插屏展示结果回调
     */
    private fun tryShowInsert(cb: (Boolean) -> Unit) {
        // The launch is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // before it reaches RESUMED.
        lifecycleScope.launch {
            // 等到页面处于前台(RESUMED)时再展示
            withResumed {
                showInsertOrDismiss(cb)
            }
        }
    }

    /**
     * When canShowInsertAd is true, the ad waits for the loading dialog's dismissal; otherwise it
     * is shown straight away.
     */
    private fun showInsertOrDismiss(cb: (Boolean) -> Unit) {
        if (canShowInsertAd(adRequest())) {
            // 先显示loading弹窗，关闭后再展示插屏
            showLoadingDialog(object : DismissListener {
                override fun onDismiss() {
                    showInsert(this@BaseBatteryFuncActivity, cb)
                }
            })
        } else {
            // 直接展示插屏
            showInsert(this, cb)
        }
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * 展示插屏
         *
         * @param activity 当前
         * @param cb       展示结果回调
         */
        private fun showInsert(activity: BaseBatteryFuncActivity<*>, cb: (Boolean) -> Unit) {
            // The ad is shown only when loadAd returns ProviderResult.Success, whose value is used
            // as an AdItem.
            val insert = AdManager.loadAd(
                ProviderRequest(activity, activity.adRequest())
            )
            val insertShown = insert is ProviderResult.Success
            if (insertShown) {
                ((insert as ProviderResult.Success).value as AdItem)
                    .show(activity, activity.adRequest(), CallbackFactory(3))
            }

            // cb runs before lastInsertShown is updated, so code inside cb still sees the previous
            // value. cb receives false when no ad was shown.
            cb(insertShown)
            activity.lastInsertShown = insertShown
        }
    }

    /**
     * 当前界面不是清理类界面
     *
     * @return true 当前界面不是 DeviceInfoActivity
     */
    open fun isNotCleanerActivity(): Boolean = this !is DeviceInfoActivity
}
