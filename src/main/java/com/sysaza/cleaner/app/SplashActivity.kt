/*
 * Runs the launch screen. initView records the start time, logs push state, sets the push source,
 * may finish leftover activities and may forward a push tag by broadcast. It then runs the
 * deferred tasks and either requests notification permission or calls beginBusiness. beginBusiness
 * checks consent, starts a ValueAnimator as the splash timer while an open ad loads in parallel,
 * waits for the timer and for the resumed state, then routes onward and finishes. The animator is
 * shared state: onPause pauses it, onResume resumes it and onDestroy cancels it, so time in
 * background doesn't count toward the wait.
 */
package com.sysaza.cleaner.app

import app.di.Analytics
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.v0_2
import callbacks.CallbackRegistry
import com.jallazo.ConsentHelper
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.fc.flavor.DefaultFlavor
import com.sysaza.cleaner.app.fc.permission.manager.mvi.model.AppPermissionCache
import com.sysaza.cleaner.app.fc.permission.manager.mvi.model.PermissionState
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity as FcActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.push.PushConfig
import com.sysaza.cleaner.app.tool.PushConstants
import com.sysaza.cleaner.lib.BuildFlags
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.ActivityMonitor
import com.sysaza.cleaner.lib.utils.ActivityRefs
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.PermissionUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import config.RemoteConfig
import app.databinding.ScrollContentBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * 启动页（Splash）。
 *
 * 执行启动任务与 UMP 同意流程，等待开屏计时（及开屏广告）结束后跳转下一页面。
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ScrollContentBinding>() {
    /**
     * Reset to false in beginBusiness before the open ad is launched, then read after the timer
     * for analytics and in onStop to decide whether to log the stay time.
     */
    var isAdShown = false
    /**
     * Checked after the timer: while canShowAd holds and this is still false, an analytics event
     * is logged carrying isAdShown.
     */
    var adRequested = false
    /**
     * Wall-clock start in ms, set in initView; onStop reports whole elapsed seconds, so 4500 ms
     * becomes "4" through integer division.
     */
    var startTime = 0L
    /**
     * Lets pauseProgress report the displayed time only on the first pause of a running timer;
     * later pauses skip the report.
     */
    var hasFibonacciSent = false
    /**
     * Empty placeholder until beginBusiness replaces it with a 0..loadingDurationMs animator;
     * onPause, onResume and onDestroy act on whichever instance is current.
     */
    var animator = ValueAnimator.ofInt()
    /**
     * Always evaluates to true, so the remote duration lookup, the open ad setup and the missed-ad
     * event in beginBusiness all run.
     */
    val canShowAd by lazy {
        true
    }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the callback ignores the grant result and proceeds to
     * beginBusiness either way.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { beginBusiness() }
    /**
     * Timer length in ms; stays 2000 unless beginBusiness overwrites it from remote config.
     */
    var loadingDurationMs = 2000

    /**
     * 试图初始化UMP（User Messaging Platform）
     */
    suspend fun tryInitUMP() {
        AppLog.setTag(TAG)
        AppLog.i(StringDecryptor.xorDecode("", ""))

        // Consent is sought only when BuildFlags.country matches an EEA_COUNTRY entry, compared
        // case-insensitively; any other country returns at once.
        if (!BuildFlags.EEA_COUNTRY.any { BuildFlags.country.equals(it, true) }) {
            Logger.logDebug("TAG-CLEAN","isEEACountry:  false ${BuildFlags.country}")
            AppLog.setTag(TAG)
            AppLog.i(StringDecryptor.xorDecode("", ""))
            return
        } else {
            Logger.logDebug("TAG-CLEAN","isEEACountry:  true ${BuildFlags.country}")
        }

        // 检查是否联网
        val activeNetworkInfo =
            (AppContext.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // activeNetworkInfo is null when there is no default network; without a usable network the
        // consent flow is skipped.
        val isNetAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable
        if (!isNetAvailable) {
            AppLog.setTag(TAG)
            AppLog.i(StringDecryptor.xorDecode("", ""))
            return
        }
        val consentRequester = ConsentHelper(this)
        // When consent information already allows ad requests, nothing needs loading and the
        // function returns.
        if (consentRequester.consentInformation.canRequestAds()) {
            AppLog.setTag(TAG)
            AppLog.i(StringDecryptor.xorDecode("", ""))
            return
        }
        v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        // Suspends until ConsentHelper.load finishes; the log then records the result and whether
        // its code equals 0.
        val updateResult = consentRequester.load(this)
        AppLog.setTag(TAG)
        AppLog.i(
            "${StringDecryptor.xorDecode("", "")}$updateResult${StringDecryptor.xorDecode("", "")}${updateResult.code == 0}"
        )
        v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
    }

    /**
     * 执行启动阶段延迟任务。
     */
    suspend fun runDelayTasks() {
        // Both tasks start with async before either await, so they run concurrently on
        // lifecycleScope; the function returns only after both finish, and a failure in either is
        // rethrown at its await.
        val virusTask = lifecycleScope.async { runDeferredVirus(this@SplashActivity) }
        val policyTask = lifecycleScope.async { runDeferredPolicy(this@SplashActivity) }
        virusTask.await()
        policyTask.await()
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendPackageMessage()

        startTime = System.currentTimeMillis()
        CleanerService.registerIdleHandler()
        // Push counts as enabled only when system notifications and the PushConfig switch are both
        // on; this picks the logged value.
        val pushEnabled = PermissionUtils.isNotificationEnabled() && PushConfig.isPushEnabled()
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            if (pushEnabled) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", ""),
        )
        val callback = AppCallback()
        CallbackRegistry.instance.add(callback)
        // An empty source is replaced by a default, so the when below and later comparisons always
        // see a value.
        source = source.ifEmpty { StringDecryptor.xorDecode("", "") }
        val pushTag = intent.getStringExtra(PUSH_KEY)
        PushConstants.setPushAndNotification(source, pushTag)
        // A cached open ad is looked up only after AdManager reports it is initialized; before
        // that it is treated as absent.
        val hasCachedSplashAd = if (!AdManager.isInitialized()) {
            false
        } else {
            AdManager.hasCachedAd(AdPlacements.openSpot)
        }
        if (hasCachedSplashAd) {
            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        }

        // Only the listed source values trigger cleanup of other activities.
        val finishOtherActivities = when (source) {
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            -> true
            else -> false
        }
        if (finishOtherActivities) {
            // 关闭不属于本应用包的残留 Activity，并清空引用列表
            val activityRefs = ActivityRefs.activityRefList
            if (activityRefs.isNotEmpty()) {
                val iterator = activityRefs.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next().get()
                    if (activity != null && !activity.isFinishing &&
                        !activity.javaClass.name.contains("com.sysaza.cleaner")
                    ) {
                        activity.finish()
                    }
                    iterator.remove()
                }
            }
        }

        // For one source value, a non-empty push extra is forwarded as a broadcast restricted by
        // setPackage.
        if (source == StringDecryptor.xorDecode("", "")) {
            val stringExtra = intent.getStringExtra(PUSH_KEY) ?: ""
            if (stringExtra.isNotEmpty()) {
                AppLog.setTag(StringDecryptor.xorDecode("", ""))
                AppLog.log(
                    "${StringDecryptor.xorDecode("", "")}$stringExtra${StringDecryptor.xorDecode("", "")}"
                )
                val broadcastIntent = Intent(StringDecryptor.xorDecode("", ""))
                    .putExtra(StringDecryptor.xorDecode("", ""), stringExtra)
                    .setPackage(StringDecryptor.xorDecode("", ""))
                AppContext.getAppContext().sendBroadcast(broadcastIntent)
            }
        }

        // After both delay tasks, Android 13+ without notification permission launches the
        // permission request, whose callback calls beginBusiness; otherwise beginBusiness runs
        // directly, so the flow continues on both paths.
        lifecycleScope.launch {
            runDelayTasks()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionUtils.isNotificationEnabled()) {
                AppLog.i(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
                v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
                permissionLauncher.launch(StringDecryptor.xorDecode("", ""))
            } else {
                beginBusiness()
            }
        }

        DefaultFlavor()
        // Refreshes only while the cache is still Idle, so an already loaded or loading state
        // isn't refreshed again.
        if (AppPermissionCache.state.value is PermissionState.Idle) {
            AppPermissionCache.refreshCache()
        }
    }

    /**
     * 开始执行 Splash 核心流程（UMP → 广告等待 → 跳转）。
     */
    fun beginBusiness() {
        AppLog.setTag(TAG)
        AppLog.i(StringDecryptor.xorDecode("", ""))
        // binding!! throws if the binding isn't set; the root layout becomes visible only once the
        // business flow starts.
        binding!!.rootConstraintLayout.visibility = View.VISIBLE

        lifecycleScope.launch {
            tryInitUMP()
            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
            if (canShowAd) {
                // A remote value of 5 gives 5000 ms, while 0 or 1 is raised to 2 and gives 2000
                // ms.
                val receivedDuration = RemoteConfig.getInt(6, "key_splash_ad_loading_duration", null)
                loadingDurationMs = (if (receivedDuration < 2) 2 else receivedDuration) * 1000
            }
            AppLog.setTag(TAG)
            AppLog.i("${StringDecryptor.xorDecode("", "")}$loadingDurationMs")
            // The animator doubles as the timer: its value runs from 0 to loadingDurationMs over
            // that many ms, so animatedValue is the displayed time in ms that pauseProgress reads.
            animator = ValueAnimator.ofInt(0, loadingDurationMs).setDuration(loadingDurationMs.toLong())
            animator.start()
            val timerDeferred = CompletableDeferred<Unit>()
            // timerDeferred is handed to AnimationEndResumer on the animator; the await below
            // waits for it to be completed.
            animator.addListener(AnimationEndResumer(timerDeferred))
            isAdShown = false
            adRequested = false
            val showAd = canShowAd
            AppLog.setTag(TAG)
            if (!showAd) {
                AppLog.i(StringDecryptor.xorDecode("", ""))
            } else {
                AppLog.i(StringDecryptor.xorDecode("", ""))
                // The open ad loader is set up with this activity and the open placement, then
                // launchOpenAd runs in its own coroutine so the ad loads while the timer runs
                // instead of delaying it.
                AdManager.openAdLoader.delegate.setup(
                    ProviderRequest(this@SplashActivity, AdPlacements.openSpot)
                )
                lifecycleScope.launch {
                    launchOpenAd(this@SplashActivity)
                }
            }
            // The timer animator is paused in onPause, so this wait is stretched by any time spent
            // in the background.
            timerDeferred.await()
            // 等待页面回到前台后再继续跳转
            withResumed { }

            val delayCheckStart = source
            // An ad is logged as missed only when ads are allowed and no request was recorded
            // during the timer.
            if (canShowAd && !adRequested) {
                val eventId = AdPlacements.openSpot.tag
                Analytics.getInstance().logEventParams(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    eventId,
                    StringDecryptor.xorDecode("", ""),
                    isAdShown.toString()
                )
            }

            AppLog.setTag(TAG)
            AppLog.log("${StringDecryptor.xorDecode("", "")}$delayCheckStart")
            // For one source value, if exactly one tracked activity is still alive, MainActivity
            // opens with the source and the splash finishes early, skipping the rest.
            if (StringDecryptor.xorDecode("", "") == delayCheckStart) {
                val leakedActivitiesCount = ActivityRefs.activityRefList.count { ref ->
                    val activity = ref?.get()
                    activity != null && !activity.isFinishing && !activity.isDestroyed
                }
                if (leakedActivitiesCount == 1) {
                    startActivity(
                        MainActivity.newIntent(
                            this@SplashActivity,
                            delayCheckStart,
                        ),
                    )
                    finish()
                    return@launch
                }
            }

            val isDelayEqual = StringDecryptor.xorDecode("", "") == delayCheckStart
            val isOreoOrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            // For another source value below Android O, a two-activity stack starts: MainActivity
            // clearing the task, then the file-clean screen on top.
            if (isDelayEqual && !isOreoOrNewer) {
                val type = StringDecryptor.xorDecode("", "")
                val intent0 = MainActivity.newIntent(this@SplashActivity, type)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                val intent = Intent(this@SplashActivity, FcActivity::class.java)
                    .apply {
                        putExtra(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // CLEAR_TASK is added to the second intent only when ActivityMonitor
                        // counts no started activities.
                        if (ActivityMonitor.startedCount <= 0) {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    }
                startActivities(arrayOf(intent0, intent))
            }
            // Every path that doesn't return early ends by finishing the splash.
            finish()
        }
    }

    override fun isActive(): Boolean = false

    /**
     * 启动页不响应返回键。
     */
    override fun onBackPressed() {
        // super isn't called, so back presses don't close the splash; only the package message is
        // posted.
        sendPackageMessage()
    }

    override fun onStop() {
        logTimeOffset()
        super.onStop()

        val hasStartedActivities = ActivityMonitor.startedCount > 0
        AppLog.setTag(TAG)
        AppLog.i(
            "${StringDecryptor.xorDecode("", "")}$hasStartedActivities${StringDecryptor.xorDecode("", "")}$isAdShown"
        )
        // The stay-time event fires only when no ad was shown and ActivityMonitor counts no
        // started activities, giving elapsed seconds since startTime.
        if (!isAdShown && !hasStartedActivities) {
            Analytics.getInstance().logEvent(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", ""),
                ((System.currentTimeMillis() - startTime) / 1000L).toString()
            )
        }
    }

    override fun onDestroy() {
        logTimeOffset()
        super.onDestroy()
        // Cancels the timer animator on destroy; the coroutine waiting on it runs in
        // lifecycleScope, which is cancelled when the activity is destroyed.
        animator.cancel()
    }

    /**
     * 进入后台时暂停进度动画。
     */
    override fun onPause() {
        sendPackageMessage()
        super.onPause()
        // Pauses the timer so the splash wait doesn't run out while the page is hidden.
        pauseProgress(StringDecryptor.xorDecode("", ""))
    }

    /**
     * 页面可交互时恢复进度动画。
     */
    override fun onResume() {
        sendPackageMessage()
        super.onResume()
        // Only a paused animator is resumed; one not yet started or already finished is left as it
        // is.
        if (animator.isPaused) {
            animator.resume()
        }
    }

    /**
     * 向主线程 Handler 发送携带包名的消息。
     */
    fun sendPackageMessage() {
        // Each call creates a main-looper Handler and sends one pooled Message whose obj is the
        // package name.
        val message = Message.obtain()
        message.obj = "com.sysaza.cleaner.app"
        message.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    /**
     * 计算并记录 SystemClock 与系统时间的偏移量。
     */
    fun logTimeOffset(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val systemTimeMillis = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot; for example 1000000 and 400000 give 600000, the
        // return value.
        val diff = currentTimeMillis - systemTimeMillis
        val diffText = diff.toString()
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', systemTimeMillis),
            ' ',
            diff,
            diffText
        )
        return diff
    }

    /**
     * 暂停进度条并上报已展示时长。
     */
    fun pauseProgress(trigger: String) {
        AppLog.setTag(TAG)
        AppLog.i("$trigger${StringDecryptor.xorDecode("", "")}${animator.isRunning}")
        // Only a running animator is reported and paused, so repeated onPause calls don't pause it
        // again; displayTime turns ms into seconds, so 1500 becomes "1.5".
        if (animator.isRunning) {
            val displayTime = ((animator.animatedValue as Int) / 1000.0).toString()
            if (!hasFibonacciSent) {
                hasFibonacciSent = true
                com.applovin.mediation.adapters.a_2.v(
                    "",
                    "",
                    Analytics.getInstance(),
                    StringDecryptor.xorDecode("", ""),
                    displayTime
                )
            }
            animator.pause()
        }
    }


    companion object {
        @JvmField
        val TAG: String = StringDecryptor.xorDecode("", "")
        @JvmField
        val PUSH_KEY: String = StringDecryptor.xorDecode("", "")
        @JvmField
        val EXTRA_SOURCE: String = StringDecryptor.xorDecode("", "")

        @JvmStatic
        fun createIntent(
            context: Context?,
            source: String?,
            data: String?,
        ): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            // A context that isn't an AppCompatActivity gets NEW_TASK so the activity can start
            // outside an activity stack; CLEAR_TOP brings an existing splash forward instead of
            // stacking another one.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(StringDecryptor.xorDecode("", ""), source)
            intent.putExtra(StringDecryptor.xorDecode("", ""), data)
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.ay
    override fun getTitleRes(): Int = 0
}
