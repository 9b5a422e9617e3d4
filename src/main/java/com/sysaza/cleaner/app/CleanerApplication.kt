package com.sysaza.cleaner.app

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import analytics.AdjustTracker
import analytics.FirebaseAnalyticsTracker
import app.di.AdjustComponentHolder
import app.anr.AnrDetector
import app.crash.CrashHandler
import app.di.Analytics
import app.notification.ServiceNotifier
import app.notify.LaunchRouter
import notify.LaunchRouterHolder
import app.remoteconfig.RemoteConfigFetcher
import com.applovin.impl.sdk.y_2
import com.sysaza.cleaner.app.ads.AdManager
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.ads.AdLogListener
import com.sysaza.cleaner.app.push.PushManager
import com.sysaza.cleaner.app.tool.TaskScheduler
import com.sysaza.cleaner.lib.log.LogEvent
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.log.TimestampFormat
import com.sysaza.cleaner.lib.utils.ActivityMonitor
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.ProcessUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.ClearSDKException
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import sdk.LocaleHelper
import sdk.SdkEnvironment
import config.RemoteConfig
import prefs.PrefsStore
import runtime.ResourcesWrapper
import runtime.SessionState
import module.ModuleFactory
import cleaning.DeleteFunction
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Application subclass. attachBaseContext sets up the shared context and logging before anything
 * else runs. onCreate does its SDK, analytics and ad setup only when ProcessUtils.initialized is
 * true, which attachBaseContext sets when the process name equals the package name.
 */
open class CleanerApplication : MultiDexApplication() {

    var isReady = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // AppContext.appContext is assigned first because the process check on the next lines
        // reads its packageName.
        AppContext.appContext = this

        // A failing process-name lookup is only printed; ProcessUtils.initialized then keeps its
        // prior value, and onCreate skips its whole setup block if that value is false.
        try {
            if (ProcessUtils.getProcessName(this) == AppContext.appContext.packageName) {
                ProcessUtils.initialized = true
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }

        val logTag = StringDecryptor.xorDecode("", "")
        Logger.consoleEnabled = false
        Logger.defaultTag = logTag

        // Any events already in the log cache are dropped, so the cache is empty when the error
        // event is registered below.
        val cache = Logger.logCache
        if (cache != null && cache.isNotEmpty()) {
            cache.clear()
        }

        TimestampFormat.LogTimestampFormat()

        // The level defaults to ERROR; when FLAG_DEBUGGABLE is set in applicationInfo.flags it
        // becomes DEBUG. For example, flags of 0x2 (the debuggable bit) give DEBUG, and flags of 0
        // keep ERROR.
        var mask: Logger.LogLevel = Logger.LogLevel.ERROR
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            mask = Logger.LogLevel.DEBUG
        }
        var errorEvent: LogEvent = LogEvent.ErrorEvent(mask)

        // The cache is created here if it is still null, so the loop and the add below can
        // dereference it with !!.
        if (Logger.logCache == null) {
            Logger.logCache = ArrayList()
        }

        // Add the error event only once per class
        var cacheNeedsUpdate = true
        // Entries are compared by class name, not by instance or level, so an ErrorEvent of any
        // level already in the cache stops another one being added.
        for (event in Logger.logCache!!) {
            if (LogEvent.ErrorEvent::class.java.name == event.javaClass.name) {
                cacheNeedsUpdate = false

                break
            }
        }

        if (cacheNeedsUpdate) {
            Logger.logCache!!.add(errorEvent)
        }

        Logger.fileEnabled = false
    }

    override fun onCreate() {
        // Offset between wall-clock time and uptime
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = currentTimeMillis - elapsedRealtime
        val offsetText = offset.toString()
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', elapsedRealtime), ' ', offset, offsetText
        )

        super.onCreate()
        // The crash handler and ANR detector are installed right after super.onCreate and outside
        // the process check, so every process gets them.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
        AnrDetector.start()

        if (ProcessUtils.initialized) {
            ServiceNotifier.createChannel()

            if (BooleanConstants.TRUE) {
                PushManager.init(this)
            }

            // Each required builder value is checked before the config is built; a missing one
            // throws IllegalArgumentException, which escapes onCreate and stops the rest of the
            // setup.
            val siriusBuilder = com.dashi.sirius.android.api.c_2.b_2()
            siriusBuilder.a = this
            siriusBuilder.b = StringDecryptor.xorDecode("", "")
            siriusBuilder.c = StringDecryptor.xorDecode("", "")
            siriusBuilder.e = StringDecryptor.xorDecode("", "")
            siriusBuilder.d = StringDecryptor.xorDecode("", "")
            siriusBuilder.f = 0
            siriusBuilder.g = false
            siriusBuilder.h = androidx.core.content.h_2(13)
            if (siriusBuilder.a == null) {
                throw IllegalArgumentException("")
            }
            if (siriusBuilder.b == null) {
                throw IllegalArgumentException("")
            }
            if (siriusBuilder.c == null) {
                throw IllegalArgumentException("")
            }
            if (TextUtils.isEmpty(siriusBuilder.e)) {
                throw IllegalArgumentException("")
            }
            if (siriusBuilder.f != 0) {
                throw IllegalArgumentException("")
            }
            val siriusConfig = com.dashi.sirius.android.api.c_2(siriusBuilder)
            val siriusListener = AdLogListener()
            val siriusCore = com.dashi.sirius.android.core.k_2.b()

            // The SDK is started on a worker thread only when the config is complete
            val configInvalid: Boolean
            // Each failed check reports code -1 to the listener and leaves configInvalid true. The
            // start is posted to the worker only when every check passes.
            if (siriusConfig.a == null) {
                siriusListener.onFailure(-1, "")
                configInvalid = true
            } else if (TextUtils.isEmpty(siriusConfig.b)) {
                siriusListener.onFailure(-1, "")
                configInvalid = true
            } else if (!TextUtils.isEmpty(siriusConfig.c)) {
                configInvalid = false
            } else {
                siriusListener.onFailure(-1, "")
                configInvalid = true
            }
            if (!configInvalid) {
                com.dashi.sirius.android.utils.thread.c_2.b(
                    androidx.media3.exoplayer.audio.g_2(18, siriusCore, siriusListener, siriusConfig)
                )
            }

            ActivityMonitor.registerCallbacks(this)

            CleanerService.registerIdleHandler()

            // The endpoint and fetcher must be assigned before fetchGlobalConfig is called on
            // RemoteConfig.fetcher; RemoteConfigApplier receives the result.
            RemoteConfig.endpoint = StringDecryptor.xorDecode("", "")
            RemoteConfig.fetcher = RemoteConfigFetcher(this)
            val configCallback = RemoteConfigApplier()
            RemoteConfig.fetcher.fetchGlobalConfig(configCallback)

            // Analytics is given its key, platform 4, channel and Firebase backend before any
            // Analytics.instance() call below records events.
            Analytics.appKey = StringDecryptor.xorDecode("", "")
            Analytics.platform = 4
            Analytics.channel = StringDecryptor.xorDecode("", "")
            Analytics.backend = FirebaseAnalyticsTracker(this)

            SessionState.ready = true

            // A stored value of 0 takes the first-launch branch, which stores a timestamp and
            // writes 4. On later launches, a stored value below 4 records the first event again,
            // refreshes the timestamp and raises the value to 4. For example, a stored 2 gives 2 <
            // 4, so the event is recorded and 4 is stored; a stored 4 or more does nothing.
            if (PrefsStore.getInt(0, "", null) == 0) {
                // First launch: record install source, package and signing certificate
                PrefsStore.putLong("", "", System.currentTimeMillis())
                PrefsStore.putInt(4, "", null)

                Analytics.instance().recordFirst(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))

                val installerEvent = Analytics.instance()
                val installerEventName = StringDecryptor.xorDecode("", "")
                val installerKey = StringDecryptor.xorDecode("", "")
                // A null or empty result, or any exception from the installer lookup, falls back
                // to the same placeholder, so recordValue always gets a non-null string.
                var installerPackageName: String?
                try {
                    installerPackageName = AppContext.appContext.packageManager
                        .getInstallerPackageName(AppContext.appContext.packageName)
                    if (TextUtils.isEmpty(installerPackageName)) {
                        installerPackageName = ""
                    }
                } catch (e1: Exception) {
                    installerPackageName = ""
                }
                installerEvent.recordValue(installerEventName, installerKey, installerPackageName)

                Analytics.instance().recordValue(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), AppContext.appContext.packageName)

                val signingEvent = Analytics.instance()
                val signingEventName = StringDecryptor.xorDecode("", "")
                val signingKey = StringDecryptor.xorDecode("", "")
                var signingCert: String
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature's bytes
                    // are hashed.
                    val certBytes = AppContext.appContext.packageManager
                        .getPackageInfo(AppContext.appContext.packageName, 64).signatures!![0]
                        .toByteArray()
                    val digest = MessageDigest.getInstance("").digest(certBytes)
                    val builder = StringBuilder()
                    // Each byte is masked with 0xff so negative bytes map to 0–255, then converted
                    // to uppercase hex. A one-digit result gets a prefix appended first, and a
                    // separator goes between bytes but not after the last. For example, byte -1
                    // gives 255 and then "FF"; byte 10 gives "a", which becomes "A" and, being one
                    // character long, gets the prefix.
                    for (index in digest.indices) {
                        val hex = Integer.toHexString(digest[index].toInt() and 0xff).uppercase(Locale.US)
                        if (hex.length == 1) {
                            builder.append("")
                        }
                        builder.append(hex)
                        if (index != digest.size - 1) {
                            builder.append("")
                        }
                    }
                    signingCert = builder.toString()
                } catch (e1: PackageManager.NameNotFoundException) {
                    e1.printStackTrace()
                    signingCert = ""
                } catch (e1: NoSuchAlgorithmException) {
                    e1.printStackTrace()
                    signingCert = ""
                }
                signingEvent.recordValue(signingEventName, signingKey, signingCert)
            } else {
                val lastCode = PrefsStore.getInt(0, "", null)
                if (lastCode < 4) {
                    Analytics.instance().recordFirst(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
                    PrefsStore.putLong("", null, System.currentTimeMillis())
                    PrefsStore.putInt(4, "", null)
                }
            }

            // The environment is set and the module stored before getClearModulel is called,
            // because that accessor reads the stored module.
            ClearSDKUtils.setClearSDKEnv(SdkEnvironment.value, null)

            ClearSDKUtils.setClearModule(this, ModuleFactory.create(this, ClearSDKUtils.sFunctionManager, ClearSDKUtils.sSDKAuthorizationCode))
            // A ClearSDKException from any setOption call or from reading the version is
            // swallowed, so the locale, MobileSmart, receiver and ad setup below still run.
            try {
                ClearSDKUtils.getClearModulel(this).setOption(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
                ClearSDKUtils.getClearModulel(this).setOption(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
                ClearSDKUtils.getClearModulel(this).setOption(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
                ClearSDKUtils.getClearModulel(this).setOption(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))

                // The SDK version name is appended to a prefix and logged at INFO level.
                var version = StringDecryptor.xorDecode("", "") + ClearSDKUtils.getClearModulel(AppContext.appContext).sdkVersionName

                Logger.logInternal(Logger.LogLevel.INFO, null, version, null)
            } catch (e1: ClearSDKException) {
            }

            // The initialized flag is set before LocaleHelper.init runs with the current locale.
            LocaleHelper.initialized = true
            LocaleHelper.init(this, LocaleHelper.getLocale(), StringDecryptor.xorDecode("", ""))

            MobileSmart.setAuthorCode(StringDecryptor.xorDecode("", ""))
            MobileSmart.setTagName(StringDecryptor.xorDecode("", ""))
            // MobileSmart gets its author code, tag, debug level 2, delete function, similar-photo
            // caching and a unique id before any cleaning call.
            MobileSmart.setDebugLevel(2)

            // 设置清理接口
            MobileSmart.setDeleteFunc(DeleteFunction())
            MobileSmart.setPhotoSimilarUseCache(true)
            // If the Settings.Secure read throws, uniqueId keeps its initial value and is still
            // passed to setUniqueId.
            var uniqueId: String? = ""
            try {
                uniqueId = Settings.Secure.getString(AppContext.appContext.contentResolver, "")
            } catch (e1: Throwable) {
            }
            MobileSmart.setUniqueId(uniqueId)

            // The router is stored in the holder before it is registered, so the holder exposes
            // the same instance that receives broadcasts. Flag 2 is Context.RECEIVER_EXPORTED.
            LaunchRouterHolder.router = LaunchRouter()
            val filter = IntentFilter(StringDecryptor.xorDecode("", ""))
            AppContext.getAppContext().registerReceiver(LaunchRouterHolder.router, filter, 2)

            TaskScheduler.start()

            ThreadUtils.runInBackground(y_2(17))

            // The Adjust tracker is assigned to the holder first, so getAdjustComponent returns it
            // for initSdk.
            AdjustComponentHolder.adjustComponent = AdjustTracker
            AdjustComponentHolder.getAdjustComponent().initSdk(
                this,
                StringDecryptor.xorDecode("", ""),
                CallbackFactory(0)
            )

            // The observer is attached to the process-wide lifecycle, so it sees the app moving
            // between foreground and background rather than single activities.
            ProcessLifecycleOwner.get().lifecycle.addObserver(androidx.savedstate.b_2(this, 1))

            // The ad manager is initialized last, with a request built for the open placement.
            val place = AdPlacements.openSpot
            val request = ProviderRequest(this, place)
            AdManager.initialize(request)
        }
    }

    /**
     * Holds a ResourcesWrapper around the base resources; it is created on the first getResources
     * call and reused after that.
     */
    var wrappedResources: ResourcesWrapper? = null

    override fun getResources(): Resources {
        if (wrappedResources == null) {
            wrappedResources = ResourcesWrapper(super.getResources())
        }
        return wrappedResources!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Clearing the cached wrapper makes the next getResources call wrap the resources for the
        // new configuration.
        wrappedResources = null
        super.onConfigurationChanged(newConfig)
    }

}
