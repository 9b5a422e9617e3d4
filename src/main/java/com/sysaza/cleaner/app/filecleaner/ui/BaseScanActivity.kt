/*
 * Shared base for scan screens: once permission is granted, it picks ad placements from the
 * function id, registers them with the ad provider and loads a banner into an optional container.
 * An integer state tracks the scan. The default isInProgress counts 0 and 1 as running;
 * onScanFinished sets 2, the mark methods set 3, 4 and 5. initView reads intent extras, builds the
 * model and logs an open event before the superclass setup runs. markFinished goes through
 * saveAndFinish to ResultActivity, and finish detaches the worker.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.jallazo.AdRequest
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.fc.tip.ScanProgressTips
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoScanActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanAltEntryActivity as SecondaryPhotoScanActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.push.EventReporter
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import app.di.Analytics
import config.ExcuseConfig
import logging.AppLog as PermissionLogger
import model.BaseModel
import kotlinx.coroutines.launch

abstract class BaseScanActivity<BINDING : ViewDataBinding, MODEL : BaseModel> : BasePermissionActivity<BINDING>() {
    companion object {
        /**
         * Intent extra keys. When the boolean under EXTRA_FLAG is true, initView tracks the string
         * under EXTRA_TARGET together with source.
         */
        @JvmField
        val EXTRA_FLAG = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_TARGET = StringDecryptor.xorDecode("", "")
        /**
         * Static entry point for Java callers. It forwards to the instance method, which offers
         * the overlay placement.
         */
        @JvmStatic
        fun showBannerAd(activity: BaseScanActivity<*, *>) = activity.showBannerAd()
    }

    /**
     * Scan state code. Subclasses move it through the mark and onScan methods, and isInProgress
     * and reportState read it.
     */
    @JvmField
    var state = 0
    @JvmField
    var model: MODEL? = null
    /**
     * Subclasses return a view group to hold the bottom banner. With null no banner is loaded,
     * though every assigned placement is still set up.
     */
    open fun getAdContainer(): ViewGroup? = null
    /**
     * These placements stay null until onPermissionGranted assigns them. Some functions leave the
     * bottom and overlay slots unassigned.
     */
    var adTop: AdRequest? = null
    var adBottom: AdRequest? = null
    var adMiddle: AdRequest? = null
    var adOverlay: AdRequest? = null
    /**
     * Created at most once, in onPermissionGranted, so repeated grants reuse the same worker.
     */
    @JvmField
    var worker: ActivityWorker<*>? = null
    open fun isTrackingEnabled(): Boolean = true
    open fun isAlternateLayout(): Boolean = false
    /**
     * Built on first access, capturing functionId at that moment.
     */
    val tips: ScanProgressTips by lazy { ScanProgressTips(this, functionId) }

    override fun onPermissionGranted() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the state has
        // already been saved.
        if (dialog?.isVisible == true) {
            dialog!!.dismissAllowingStateLoss()
        }
        if (worker == null) {
            worker = createWorker()
        }
        // Pick the ad placements for the current function
        when (functionId) {
            // Kotlin takes the first matching branch. Branches that set only top and middle leave
            // bottom and overlay at their previous values, which are null on a first grant.
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot1
                adMiddle = AdPlacements.nativeSpot1
                adBottom = AdPlacements.bannerSpot1
                adOverlay = AdPlacements.interstitialSpot13
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot2
                adMiddle = AdPlacements.nativeSpot2
                adBottom = AdPlacements.bannerSpot2
                adOverlay = AdPlacements.interstitialSpot14
            }
            StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot5
                adMiddle = AdPlacements.nativeSpot5
                // This shared branch picks the bottom banner by subclass: the alternate photo
                // entry gets spot 5, and every other screen gets spot 4.
                adBottom = if (this is SecondaryPhotoScanActivity) {
                    AdPlacements.bannerSpot5
                } else {
                    AdPlacements.bannerSpot4
                }
                adOverlay = AdPlacements.interstitialSpot15
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot5
                adMiddle = AdPlacements.nativeSpot5
                // Unlike the branch above, a screen of neither photo type keeps its previous
                // adBottom, so on a first grant no banner is loaded.
                if (this is PhotoScanActivity) {
                    adBottom = AdPlacements.bannerSpot4
                } else if (this is SecondaryPhotoScanActivity) {
                    adBottom = AdPlacements.bannerSpot5
                }
                adOverlay = AdPlacements.interstitialSpot15
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot4
                adMiddle = AdPlacements.nativeSpot4
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot6
                adMiddle = AdPlacements.nativeSpot6
                adBottom = AdPlacements.bannerSpot6
                adOverlay = AdPlacements.interstitialSpot16
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot7
                adMiddle = AdPlacements.nativeSpot7
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot8
                adMiddle = AdPlacements.nativeSpot8
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot9
                adMiddle = AdPlacements.nativeSpot10
                adBottom = AdPlacements.bannerSpot7
                adOverlay = AdPlacements.interstitialSpot17
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot10
                adMiddle = AdPlacements.nativeSpot11
                adBottom = AdPlacements.bannerSpot8
                adOverlay = AdPlacements.interstitialSpot18
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot11
                adMiddle = AdPlacements.nativeSpot12
            }
            StringDecryptor.xorDecode("", "") -> {
                adTop = AdPlacements.interstitialSpot28
                adMiddle = AdPlacements.nativeSpot14
            }
            else -> {
                // Any unlisted function gets the default set, with all four slots filled.
                adTop = AdPlacements.interstitialSpot3
                adMiddle = AdPlacements.nativeSpot3
                adBottom = AdPlacements.bannerSpot3
                adOverlay = AdPlacements.interstitialSpot19
            }
        }
        // Each assigned placement is registered with the provider before the banner load below
        // uses the bottom one.
        adTop?.let { AdManager.adProvider.delegate.setup(ProviderRequest(this, it)) }
        adMiddle?.let { AdManager.adProvider.delegate.setup(ProviderRequest(this, it)) }
        adBottom?.let { AdManager.adProvider.delegate.setup(ProviderRequest(this, it)) }
        adOverlay?.let { AdManager.adProvider.delegate.setup(ProviderRequest(this, it)) }
        getAdContainer()?.let { container ->
            adBottom?.let { ad ->
                val request = ProviderRequest(this, ad)
                // Loading runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                lifecycleScope.launch {
                    loadAndShowBanner(request, this@BaseScanActivity, container, ad)
                }
            }
        }
    }

    /**
     * Called from initView before super.initView, so model is already set when the superclass
     * setup runs.
     */
    abstract fun createModel(): MODEL?
    abstract fun createWorker(): ActivityWorker<*>?

    open fun markStopped() {
        state = 3
    }

    open fun markPaused() {
        state = 4
    }

    /**
     * Sets the final state and opens the result screen right away, passing elapsed through to
     * ExcuseConfig.
     */
    fun markFinished(elapsed: Long) {
        state = 5
        saveAndFinish(elapsed)
    }

    override fun finish() {
        // Detaches the worker before the activity finishes, so every finish path, including
        // saveAndFinish, releases it.
        worker?.onDetach()
        super.finish()
    }

    fun showBannerAd() {
        // Offers the overlay placement with a no-op callback. If no overlay was assigned, null is
        // passed.
        tryShowScanInsert(adOverlay) {}
    }

    fun reportState() {
        // The two checks are independent. Running states log one event, while state 2 logs another
        // only for functions listed in EVENT_NAMES. Example: state 1 logs just the first event,
        // and state 2 with an unlisted id logs nothing.
        if (isInProgress()) {
            Analytics.getInstance().logEvent(functionId, StringDecryptor.xorDecode("", ""), source, extraValue)
        }
        if (state == 2) {
            if (AnalyticsUtils.EVENT_NAMES.contains(functionId)) {
                Analytics.getInstance().logEvent(functionId, StringDecryptor.xorDecode("", ""), source, extraValue)
            }
        }
    }

    open fun onScanFinished(packageFilter: String?, isRunning: Boolean) {
        // Marks the scan done and cancels the tips job.
        state = 2
        AnalyticsUtils.trackIfKnown(source, functionId, extraValue)
        tips.cancelJob()
    }

    open fun onScanCancelled() {
        // Resets to state 0, which the default isInProgress counts as running, and restarts the
        // tips.
        state = 0
        AnalyticsUtils.trackWithSource(source, functionId, extraValue)
        tips.start()
    }

    override fun initView(bundle: Bundle?) {
        // The flow report fires only when that extra is present and not blank. The other fields
        // fall back to defaults when they are missing.
        intent?.getStringExtra(StringDecryptor.xorDecode("", ""))?.takeIf { it.isNotBlank() }?.let { flowId ->
            EventReporter.report(
                StringDecryptor.xorDecode("", ""),
                flowId,
                intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: StringDecryptor.xorDecode("", ""),
                intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
            )
        }
        // Set first because the open event and later analytics calls pass extraValue.
        extraValue = intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
        model = createModel()
        // The open event is skipped for the alternate layout or when a subclass turns tracking
        // off.
        if (!isAlternateLayout() && isTrackingEnabled()) {
            Analytics.getInstance().logEvent(getFunctionId(), StringDecryptor.xorDecode("", ""), source, extraValue)
        }
        super.initView(bundle)
        // Read after super.initView. A missing flag counts as false.
        if (intent.getBooleanExtra(EXTRA_FLAG, false)) {
            AnalyticsUtils.trackEvent(source, intent.getStringExtra(EXTRA_TARGET))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun saveAndFinish(elapsed: Long) {
        // Logs the function, opens the result screen with a config built from elapsed and
        // functionId, then finishes this screen, which also detaches the worker.
        PermissionLogger.log(functionId)
        ResultActivity.start(this, ExcuseConfig.create(elapsed, functionId), source, extraValue)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        worker?.onAttach()
    }

    /**
     * Open, so subclasses can change which states reportState treats as running.
     */
    open fun isInProgress(): Boolean = state == 0 || state == 1
}
