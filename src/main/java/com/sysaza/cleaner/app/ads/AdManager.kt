package com.sysaza.cleaner.app.ads

import adstats.AdValueTracker
import analytics.AdImpression
import analytics.EventLogger
import analytics.RevenueReporter
import analytics.RevenueThresholds
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.edit
import androidx.media3.common.v0_2
import com.jallazo.AdConfigProvider
import com.jallazo.AdFormat
import com.jallazo.AdEventListener
import com.jallazo.AdRevenueSource
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.item.NativeAdItem
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdProviderConfig
import com.jallazo.AdRequest
import com.jallazo.source.admob.AdmobAdItem
import com.jallazo.source.admob.AdmobProvider
import com.jallazo.source.admob.AdmobRevenueSource
import com.jallazo.source.max.MaxAdItem
import com.jallazo.source.max.MaxPaidImpl
import com.jallazo.source.max.MaxProvider
import com.jallazo.source.max.MaxRevenueSource
import com.facebook.c1_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.push.PushManager
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AdUtils
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.GsonUtils
import com.sysaza.cleaner.lib.utils.TaskRunner
import com.sysaza.phone.manager.robo.ai.fa.R
import logging.DebugLog
import org.json.JSONObject
import remoteconfig.RemoteConfigHelper
import storage.AppInfo
import prefs.PrefsStore as SpUtils
import thirdparty.ThirdPartyAdItem
import thirdparty.ThirdPartyRevenueSource
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

object AdManager {

    val TAG = StringDecryptor.xorDecode("", "")
    val FIRST_NETWORK_KEY = StringDecryptor.xorDecode("", "")
    val SECOND_NETWORK_KEY = StringDecryptor.xorDecode("", "")
    val FIRST_NETWORK_ALT_KEY = StringDecryptor.xorDecode("", "")
    val SECOND_NETWORK_ALT_KEY = StringDecryptor.xorDecode("", "")
    val THIRD_NETWORK_KEY = StringDecryptor.xorDecode("", "")
    val context: Context = AppContext.getAppContext()
    val adLoader: AdProvider

    init {
        val DEFAULT_TIMEOUT = TimeUnit.SECONDS.toMillis(90)
        TaskRunner.run(c1_2(DEFAULT_TIMEOUT, 1))
        TaskRunner.run(c1_2(DEFAULT_TIMEOUT, 2))
        TaskRunner.run(c1_2(DEFAULT_TIMEOUT, 3))
        val builder = AdProviderConfig()
        builder.providers[StringDecryptor.xorDecode("", "")] = AdmobProvider(false)
        builder.providers[StringDecryptor.xorDecode("", "")] = AdmobProvider(true)
        builder.providers[StringDecryptor.xorDecode("", "")] = MaxProvider(false)
        builder.providers[StringDecryptor.xorDecode("", "")] = MaxProvider(true)
        builder.typeOptions[AdFormat.Native] =
            AdProvider.TypeOption(1, true)
        builder.typeOptions[AdFormat.Interstitial] =
            AdProvider.TypeOption(2, true)
        builder.typeOptions[AdFormat.Open] =
            AdProvider.TypeOption(1, false)
        builder.typeOptions[AdFormat.Banner] =
            AdProvider.TypeOption(1, true)
        builder.eventListener = object : AdEventListener {
            override fun onAdClicked(item: AdItem, scene: AdRequest?) {
            }

            override fun onPaidEvent(source: AdRevenueSource?, scene: AdRequest) {
                Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + scene.tag)
                when (source) {
                    is AdmobRevenueSource -> {
                        val adId = source.adUnitId()
                        val revenue = source.revenue
                        val currency = source.currencyCode()
                        val networkName = source.networkName()
                        val adFormat = scene.format.toString()
                        val impressionBean = AdImpression().apply {
                            this.revenue = revenue / 1000000
                            this.network = networkName
                            this.format = adFormat
                            this.unitName = adId
                            this.platform = StringDecryptor.xorDecode("", "")
                        }
                        Logger.logDebug(
                            StringDecryptor.xorDecode("", ""),
                            StringDecryptor.xorDecode("", "") + impressionBean.revenue + StringDecryptor.xorDecode("", "") + impressionBean.network + StringDecryptor.xorDecode("", "") + impressionBean.format
                        )
                        reportImpressionRevenue(impressionBean)
                        RevenueReporter.getInstance().reportAdmobRevenue(
                            revenue / 1000000, currency
                        )
                        AdValueTracker.recordRevenue(
                            revenue / 1000000, currency
                        )
                    }

                    is MaxRevenueSource -> {
                        val adId = source.adUnitId()
                        val revenue = source.revenue
                        val networkName = source.networkName()
                        val placement = source.placement
                        val adFormat = scene.format.toString()
                        val impressionBean = AdImpression().apply {
                            this.revenue = revenue
                            this.network = networkName
                            this.format = adFormat
                            this.unitName = adId
                            this.platform = StringDecryptor.xorDecode("", "")
                        }

                        Logger.logDebug(
                            StringDecryptor.xorDecode("", ""),
                            StringDecryptor.xorDecode("", "") + impressionBean.revenue + StringDecryptor.xorDecode("", "") + impressionBean.network + StringDecryptor.xorDecode("", "") + impressionBean.format
                        )

                        reportImpressionRevenue(impressionBean)
                        RevenueReporter.getInstance().reportMaxRevenue(
                            adId, revenue, StringDecryptor.xorDecode("", ""), networkName, placement
                        )
                        AdValueTracker.recordRevenue(revenue, StringDecryptor.xorDecode("", ""))
                    }

                    is ThirdPartyRevenueSource -> {
                        val revenue = source.revenue / 1.0e3
                        val network = StringDecryptor.xorDecode("", "")
                        val currencyCode = source.currencyCode()
                        val format = scene.format.toString()
                        val adId = source.adUnitId()
                        val impressionBean = AdImpression().apply {
                            this.revenue = revenue
                            this.network = network
                            this.format = format
                            this.unitName = adId
                            this.platform = StringDecryptor.xorDecode("", "")
                        }
                        DebugLog.d(
                            v0_2.q("", "", DebugLog)
                                .append(StringDecryptor.xorDecode("", "")).append(impressionBean.revenue)
                                .append(StringDecryptor.xorDecode("", "")).append(impressionBean.network)
                                .append(StringDecryptor.xorDecode("", "")).append(impressionBean.format).toString()
                        )
                        reportImpressionRevenue(impressionBean)
                        RevenueReporter.getInstance().reportRevenue(
                            adId, revenue, currencyCode
                        )
                        AdValueTracker.recordRevenue(
                            revenue, currencyCode
                        )
                    }
                }
            }

            override fun onAdShown(item: AdItem, scene: AdRequest) {
                val adType = scene.format
                if (adType == AdFormat.Interstitial) { // 插屏
                    AdLoadTimePrefs.storedPref = System.currentTimeMillis()
                    AdValueTracker.recordFullscreenShow()
                    if (SpUtils.getLong("KEY_FIRST_SHOW_TIME", "__insert_ad_protection_config__", -1L) == -1L) {
                        SpUtils.putLong("KEY_FIRST_SHOW_TIME", "__insert_ad_protection_config__", System.currentTimeMillis())
                    }
                    val count = SpUtils.getInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__") + 1
                    val maxDisplayAdsCount = SpUtils.getInt(20, "KEY_ADS_COUNT", "__insert_ad_protection_config__")
                    if (count == maxDisplayAdsCount) {
                        SpUtils.putLong("KEY_LAST_SHOW_TIME", "__insert_ad_protection_config__", System.currentTimeMillis())
                    }

                    SpUtils.putInt(count, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                } else if (adType == AdFormat.Open) {
                    if (SpUtils.getLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L) == -1L) {
                        SpUtils.putLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", System.currentTimeMillis())
                    }
                    val count = SpUtils.getInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__") + 1
                    val maxDisplayAdsCount = SpUtils.getInt(20, "KEY_ADS_COUNT", "__open_ad_protection_config__")
                    if (count == maxDisplayAdsCount) {
                        SpUtils.putLong("KEY_LAST_SHOW_TIME", "__open_ad_protection_config__", System.currentTimeMillis())
                    }

                    SpUtils.putInt(count, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                    AdValueTracker.recordFullscreenShow()
                }

                AdLoadTimePrefs.preferences.edit()
                    .putLong(AdLoadTimePrefs.KEY_PREFIX + scene.tag, System.currentTimeMillis()).apply()
                val eventCategory = StringDecryptor.xorDecode("", "")
                val eventKey = when (item) {
                    is MaxAdItem -> {
                        StringDecryptor.xorDecode("", "")
                    }

                    is AdmobAdItem -> {
                        StringDecryptor.xorDecode("", "")
                    }

                    is ThirdPartyAdItem -> {
                        StringDecryptor.xorDecode("", "")
                    }

                    else -> {
                        StringDecryptor.xorDecode("", "")
                    }
                }
                val showAdType = when (item.type.ordinal) {
                    0 -> StringDecryptor.xorDecode("", "")
                    1 -> StringDecryptor.xorDecode("", "")
                    2 -> StringDecryptor.xorDecode("", "")
                    3 -> StringDecryptor.xorDecode("", "")
                    4 -> StringDecryptor.xorDecode("", "")
                    else -> throw NoWhenBranchMatchedException()
                }
                val eventValue = "${eventKey}_${showAdType}${StringDecryptor.xorDecode("", "")}${scene.tag}"
                val eventValue2 = arrayOf(item.networkName(), item.adUnitId())
                EventLogger.getInstance().logEvent(eventCategory, eventValue, *eventValue2)

                when (adType.ordinal) {
                    0 -> {
                        StringDecryptor.xorDecode("", "")
                    }

                    1 -> {
                        StringDecryptor.xorDecode("", "")
                    }

                    2 -> {
                        StringDecryptor.xorDecode("", "")
                    }

                    else -> ""
                }.takeIf { it.isNotEmpty() }?.let { action ->
                    EventLogger.getInstance().logSimpleEvent(StringDecryptor.xorDecode("", ""), action, scene.tag)
                }
            }

            override fun onLoadSkipped(scene: AdRequest, reason: AdConfigProvider.LoadReason?) {
            }

            override fun onLoadError(scene: AdRequest?, result: ProviderResult.Failure?) {
            }

            override fun onAdShowFailed(item: AdItem, scene: AdRequest, error: String) {
                if (canShowAd(scene)) {
                    val eventAction = when (scene.format.ordinal) {
                        0 -> StringDecryptor.xorDecode("", "")
                        1 -> StringDecryptor.xorDecode("", "")
                        2 -> StringDecryptor.xorDecode("", "")
                        else -> ""
                    }
                    if (eventAction.isNotEmpty()) {
                        EventLogger.getInstance().logEvent(
                            StringDecryptor.xorDecode("", ""),
                            eventAction,
                            scene.tag, AdEventLogger.TAG,
                            error
                        )
                    }
                }
            }

            override fun onUnitLoadFailed(scene: AdRequest, unit: UnitId, result: ProviderResult.Failure, loadTime: Duration) {
                val loadState = result.code
                if (loadState == 2) {
                    return
                }

                if (canShowAd(scene)) {
                    val key = when (scene.format.ordinal) {
                        0 -> StringDecryptor.xorDecode("", "")
                        1 -> StringDecryptor.xorDecode("", "")
                        2 -> StringDecryptor.xorDecode("", "")
                        else -> ""
                    }
                    if (key.isNotEmpty()) {
                        EventLogger.getInstance().logEvent(
                            StringDecryptor.xorDecode("", ""),
                            key,
                            scene.tag,
                            unit.source,
                            loadTime.inWholeMilliseconds.toString(),
                            loadState.toString() + StringDecryptor.xorDecode("", "") + result.message
                        )
                    }
                }
            }

            override fun onUnitLoadStart(scene: AdRequest, unit: UnitId) {
                val key = when (scene.format.ordinal) {
                    0 -> StringDecryptor.xorDecode("", "")
                    1 -> StringDecryptor.xorDecode("", "")
                    2 -> StringDecryptor.xorDecode("", "")
                    else -> ""
                }
                if (key.isNotEmpty()) {
                    EventLogger.getInstance().logEvent(
                        StringDecryptor.xorDecode("", ""),
                        key,
                        scene.tag,
                        unit.source
                    )
                }
            }

            override fun onMaxPaid(impl: MaxPaidImpl?, scene: AdRequest) {
            }

            override fun onAdPrepared(item: AdItem, scene: AdRequest) {
            }

            override fun onAdClosed(item: AdItem, scene: AdRequest) {
                Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + scene.tag)
                if (scene.tag == AdPlacements.openSpot.tag) {
                    v0_2.B("", "", EventLogger.getInstance(), StringDecryptor.xorDecode("", ""))
                }

                PushManager.onSceneAdClosed(scene.tag)

                if (scene.format == AdFormat.Open) {
                    AdTimeHolder.lastTime = System.currentTimeMillis()
                    DebugLog.d(
                        v0_2.q("", "", DebugLog)
                            .append(StringDecryptor.xorDecode("", "")).append(AdTimeHolder.lastTime).append(' ').toString()
                    )
                }
            }

            override fun onUnitLoaded(scene: AdRequest, unit: UnitId, item: AdItem, loadTime: Duration) {
                val key = when (scene.format.ordinal) {
                    0 -> StringDecryptor.xorDecode("", "")
                    1 -> StringDecryptor.xorDecode("", "")
                    2 -> StringDecryptor.xorDecode("", "")
                    else -> ""
                }
                if (key.isNotEmpty()) {
                    EventLogger.getInstance().logEvent(
                        StringDecryptor.xorDecode("", ""),
                        key,
                        scene.tag,
                        unit.source,
                        loadTime.inWholeMilliseconds.toString()
                    )
                }
            }
        }
        builder.configProvider = object : AdConfigProvider {
            override fun getAdUnits(scene: AdRequest): List<UnitId> {
                val sceneConfiguration = getSceneConfig(scene)
                fillDefaultSources(sceneConfiguration, scene)
                val filteredConfiguration = if (scene == AdPlacements.openSpot) {
                    if (AdUtils.isPaidUser()) {
                        sceneConfiguration.mediaAdPriority
                    } else {
                        sceneConfiguration.organicAdPriority
                    }
                } else {
                    sceneConfiguration.adPriority
                }

                filteredConfiguration!!.forEach { configItem ->
                    var unitId = configItem.adId
                    if (unitId.isEmpty()) {
                        val sourceKey = configItem.source
                        val adType = scene.format
                        val firstNetworkUnit = when (adType.ordinal) {
                            0 -> if (sourceKey == FIRST_NETWORK_ALT_KEY) {
                                StringDecryptor.xorDecode("", "")
                            } else {
                                StringDecryptor.xorDecode("", "")
                            }

                            1 -> StringDecryptor.xorDecode("", "")
                            2 -> StringDecryptor.xorDecode("", "")
                            3 -> StringDecryptor.xorDecode("", "")
                            4 -> ""
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val secondNetworkUnit = when (adType.ordinal) {
                            0 -> if (sourceKey == SECOND_NETWORK_ALT_KEY) {
                                StringDecryptor.xorDecode("", "")
                            } else {
                                StringDecryptor.xorDecode("", "")
                            }

                            1 -> StringDecryptor.xorDecode("", "")
                            2 -> StringDecryptor.xorDecode("", "")
                            3 -> StringDecryptor.xorDecode("", "")
                            4 -> ""
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val thirdNetworkUnit = when (adType.ordinal) {
                            0, 1 -> StringDecryptor.xorDecode("", "")
                            4 -> StringDecryptor.xorDecode("", "")
                            else -> ""
                        }
                        unitId = when (sourceKey) {
                            SECOND_NETWORK_KEY -> secondNetworkUnit
                            SECOND_NETWORK_ALT_KEY -> secondNetworkUnit
                            FIRST_NETWORK_KEY -> firstNetworkUnit
                            FIRST_NETWORK_ALT_KEY -> firstNetworkUnit
                            THIRD_NETWORK_KEY -> thirdNetworkUnit
                            else -> ""
                        }
                    }
                    configItem.adId = unitId
                }

                val finalConfiguration = if (scene == AdPlacements.openSpot) {
                    if (AdUtils.isPaidUser()) {
                        sceneConfiguration.mediaAdPriority
                    } else {
                        sceneConfiguration.organicAdPriority
                    }
                } else {
                    sceneConfiguration.adPriority
                }

                return finalConfiguration!!.map { item ->
                    UnitId(
                        item.source, item.adId
                    )
                }
            }

            override fun isNetworkAvailable(scene: AdRequest, reason: AdConfigProvider.LoadReason?): Boolean {
                var isNetworkAvailable = false
                val cm = AppContext.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var n: NetworkInfo? = null
                n = cm.activeNetworkInfo
                if (n != null) {
                    if (n.isAvailable) {
                        isNetworkAvailable = true
                    }
                }
                return isNetworkAvailable
            }

            override fun getNativeLayoutId(placementId: NativeAdItem): Int {
                val itemId = when (placementId) {
                    is MaxAdItem -> 2131493026
                    is AdmobAdItem -> R.layout.admob_native_ad
                    else -> throw IllegalArgumentException("${StringDecryptor.xorDecode("", "")}$placementId${StringDecryptor.xorDecode("", "")}0")
                }
                return itemId
            }

            override fun canShow(scene: AdRequest, reason: AdConfigProvider.LoadReason?): Boolean {
                val result = canShowAd(scene)
                Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + result + "  " + scene.tag)
                return result
            }
        }
        adLoader = AdProvider(builder)
    }

    /** The provider as screens use it; open ads come from the same provider. */
    val adProvider: ProviderWrapper = ProviderWrapper(adLoader)
    val openAdProvider: AdProvider get() = adLoader
    val openAdLoader: ProviderWrapper get() = adProvider

    private var initialized = false

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    /** Starts the ad networks and loads the first placement's ad. */
    @JvmStatic
    fun initialize(request: ProviderRequest) {
        adLoader.initialize(request)
        initialized = true
    }

    @JvmStatic
    fun canShow(scene: AdRequest): Boolean = canShowAd(scene)

    @JvmStatic
    fun isReady(scene: AdRequest): Boolean = isInterstitialReady(scene)

    @JvmStatic
    fun loadConfig(scene: AdRequest): AdConfig = getSceneConfig(scene)


    @JvmStatic
    fun createDefaultConfig(scene: AdRequest): AdConfig {
        val sceneConfiguration = AdConfig()

        val fullLoad = when {
            scene == AdPlacements.nativeSpot14 -> false
            scene in AdPlacements.extraNativeSpots -> false
            scene in AdPlacements.extraInterstitialSpots -> false
            scene in AdPlacements.nativeSpotsGroupA || scene in AdPlacements.nativeSpotsGroupB || scene in AdPlacements.interstitialSpotsGroupA ||
                    scene in AdPlacements.bannerSpots || scene in AdPlacements.interstitialSpotsGroupB || scene in AdPlacements.interstitialSpotsGroupC -> true
            else -> false
        }
        sceneConfiguration.loadFlags = if (fullLoad) {
            63
        } else {
            8
        }
        if (TextUtils.isEmpty(scene.tag)
            || scene == AdPlacements.openSpot
        ) {
            sceneConfiguration.loadFlags = 63
        }

        sceneConfiguration.expireSeconds = 120
        sceneConfiguration.enablePreload()
        sceneConfiguration.enableRetry()

        if (TextUtils.equals(AdPlacements.nativeSpot13.tag, scene.tag)) {
            sceneConfiguration.enableLongCache()
            sceneConfiguration.expireSeconds = 600
        }
        fillDefaultSources(sceneConfiguration, scene)

        return sceneConfiguration
    }

    @JvmStatic
    fun fillDefaultSources(sceneConfiguration: AdConfig, scene: AdRequest) {
        when {
            scene != AdPlacements.openSpot -> {
                sceneConfiguration.adPriority = if (sceneConfiguration.adPriority.isNullOrEmpty()) {
                    listOf(
                        AdInfo(SECOND_NETWORK_KEY),
                        AdInfo(FIRST_NETWORK_KEY),
                        AdInfo(THIRD_NETWORK_KEY)
                    )
                } else {
                    sceneConfiguration.adPriority
                }
            }
            AdUtils.isPaidUser() -> {
                sceneConfiguration.mediaAdPriority = if (sceneConfiguration.mediaAdPriority.isNullOrEmpty()) {
                    listOf(
                        AdInfo(SECOND_NETWORK_KEY),
                        AdInfo(SECOND_NETWORK_ALT_KEY),
                        AdInfo(FIRST_NETWORK_ALT_KEY)
                    )
                } else {
                    sceneConfiguration.mediaAdPriority
                }
            }
            else -> {
                sceneConfiguration.organicAdPriority = if (sceneConfiguration.organicAdPriority.isNullOrEmpty()) {
                    listOf(
                        AdInfo(SECOND_NETWORK_ALT_KEY),
                        AdInfo(SECOND_NETWORK_KEY),
                        AdInfo(FIRST_NETWORK_ALT_KEY)
                    )
                } else {
                    sceneConfiguration.organicAdPriority
                }
            }
        }
    }

    @JvmStatic
    fun getSceneConfig(scene: AdRequest): AdConfig {
        val jsonStr = RemoteConfigHelper.asString(RemoteConfigHelper.getValue(StringDecryptor.xorDecode("", "")))
        val sceneConfiguration: AdConfig
        if (TextUtils.isEmpty(jsonStr)) {
            sceneConfiguration = createDefaultConfig(scene)
        } else {
            val result = runCatching {
                val rootObj = JSONObject(jsonStr)
                val sceneJsonObj = rootObj.optJSONObject(scene.tag)
                if (sceneJsonObj == null) {
                    createDefaultConfig(scene)
                } else {
                    val json = sceneJsonObj.toString()
                    val parsed = try {
                        GsonUtils.parse(json)
                    } catch (ex: Exception) {
                        Logger.logDebug("GsonUtils", ex.message)
                        null
                    }
                    // 解析失败时使用默认配置
                    (parsed as AdConfig?) ?: createDefaultConfig(scene)
                }
            }
            val e = result.exceptionOrNull()
            if (e != null) {
                DebugLog.tag(TAG)
                DebugLog.e(e)
            }
            sceneConfiguration = result.getOrElse { createDefaultConfig(scene) }
        }
        return sceneConfiguration
    }

    /**
     * 判断该场景当前能否展示广告，插屏类场景走插屏规则
     */
    @JvmStatic
    fun canShowAd(scene: AdRequest): Boolean {
        if (scene == AdPlacements.openSpot) {
            return canShowColdStartAd()
        }
        if (scene in AdPlacements.extraInterstitialSpots || scene in AdPlacements.interstitialSpotsGroupA || scene in AdPlacements.interstitialSpotsGroupB) {
            return canShowInterstitial(scene)
        }
        if (scene.format == AdFormat.Interstitial) {
            return canShowInterstitial(scene)
        }
        val sceneConfiguration = getSceneConfig(scene)

        if (!AdUtils.checkRate(
                sceneConfiguration.showRate,
                TAG,
                scene.tag
            )
        ) return false

        val currentTime = System.currentTimeMillis()
        if (currentTime - AppInfo.getInstallTime() < TimeUnit.SECONDS.toMillis(sceneConfiguration.newUserAvoidTime.toLong())) {
            Logger.logDebug(
                TAG,
                "${scene.tag}${StringDecryptor.xorDecode("", "")}${currentTime - AppInfo.getInstallTime()}${StringDecryptor.xorDecode("", "")}${TimeUnit.SECONDS.toMillis(sceneConfiguration.newUserAvoidTime.toLong())}"
            )
            return false
        }
        if (currentTime - AdLoadTimePrefs.getLastLoadTime(scene) < TimeUnit.SECONDS.toMillis(
                sceneConfiguration.showInterval.toLong()
            )
        ) {
            Logger.logDebug(
                TAG,
                "${scene.tag}${StringDecryptor.xorDecode("", "")}${
                    TimeUnit.SECONDS.toMillis(
                        sceneConfiguration.showInterval.toLong()
                    )
                }"
            )
            return false
        }
        return true
    }

    @JvmStatic
    fun canShowInterstitial(scene: AdRequest): Boolean {
        val sceneConfiguration = getSceneConfig(scene)

        if (!AdUtils.checkRate(
                sceneConfiguration.showRate, TAG, scene.tag
            )
        ) return false

        val currentTime = System.currentTimeMillis()
        val sinceInstall = currentTime - AppInfo.getInstallTime()
        val sinceSceneShow = currentTime - AdLoadTimePrefs.getLastLoadTime(scene)
        val sinceInterstitialShow = currentTime - AdLoadTimePrefs.storedPref
        if (sinceInstall < TimeUnit.SECONDS.toMillis(
                sceneConfiguration.newUserAvoidTime.toLong()
            )
        ) {
            Logger.logDebug(
                TAG,
                "${scene.tag}${StringDecryptor.xorDecode("", "")}$sinceInstall${StringDecryptor.xorDecode("", "")}${
                    TimeUnit.SECONDS.toMillis(
                        sceneConfiguration.newUserAvoidTime.toLong()
                    )
                }"
            )
            return false
        }
        if (AdUtils.isPaidUser()) {
            if (sinceSceneShow < TimeUnit.SECONDS.toMillis(sceneConfiguration.mediaShowInterval.toLong())) {
                Logger.logDebug(
                    TAG,
                    "${scene.tag}${StringDecryptor.xorDecode("", "")}$sinceSceneShow${StringDecryptor.xorDecode("", "")}${
                        TimeUnit.SECONDS.toMillis(sceneConfiguration.mediaShowInterval.toLong())
                    }"
                )
                return false
            }
            if (sinceInterstitialShow < TimeUnit.SECONDS.toMillis(
                    SpUtils.getLong("key_global_buy_insert_interval_time", "__global_config__", 0L)
                )
            ) {
                Logger.logDebug(
                    TAG,
                    "${scene.tag}${StringDecryptor.xorDecode("", "")}$sinceInterstitialShow${StringDecryptor.xorDecode("", "")}${
                        TimeUnit.SECONDS.toMillis(
                            SpUtils.getLong("key_global_buy_insert_interval_time", "__global_config__", 0L)
                        )
                    }"
                )
                return false
            }
        } else {
            if (sinceSceneShow < TimeUnit.SECONDS.toMillis(sceneConfiguration.organicShowInterval.toLong())) {
                Logger.logDebug(
                    TAG,
                    "${scene.tag}${StringDecryptor.xorDecode("", "")}$sinceSceneShow${StringDecryptor.xorDecode("", "")}${
                        TimeUnit.SECONDS.toMillis(sceneConfiguration.organicShowInterval.toLong())
                    }"
                )
                return false
            }
            if (sinceInterstitialShow < TimeUnit.SECONDS.toMillis(
                    SpUtils.getLong("key_global_natural_insert_interval_time", "__global_config__", 0L)
                )
            ) {
                Logger.logDebug(
                    TAG,
                    "${scene.tag}${StringDecryptor.xorDecode("", "")}$sinceInterstitialShow${StringDecryptor.xorDecode("", "")}${
                        TimeUnit.SECONDS.toMillis(
                            SpUtils.getLong("key_global_natural_insert_interval_time", "__global_config__", 0L)
                        )
                    }"
                )
                return false
            }
        }
        val r = (SpUtils.getBoolean("KEY_INSERT_AD_PROTECTION_ENABLE", "__insert_ad_protection_config__", false) && SpUtils.getLong("KEY_FIRST_SHOW_TIME", "__insert_ad_protection_config__", -1L).toInt() != -1).takeIf { it }
            ?.let {
                val firstTime = SpUtils.getLong("KEY_FIRST_SHOW_TIME", "__insert_ad_protection_config__", -1L)
                val lastTime = SpUtils.getLong("KEY_LAST_SHOW_TIME", "__insert_ad_protection_config__", -1L)
                val maxTime = SpUtils.getLong("KEY_OBSERVE_TIME", "__insert_ad_protection_config__", TimeUnit.SECONDS.toMillis(60))
                val first = System.currentTimeMillis() - firstTime
                val last = System.currentTimeMillis() - lastTime
                val maxFunctionInterval = SpUtils.getLong("KEY_FUNCTION_INTERVAL", "__insert_ad_protection_config__", TimeUnit.SECONDS.toMillis(3600))
                val adsShowCount = SpUtils.getInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                val adsMaxCount = SpUtils.getInt(20, "KEY_ADS_COUNT", "__insert_ad_protection_config__")
                if (first < maxTime) {
                    when {
                        adsShowCount < adsMaxCount -> {
                            false
                        }
                        else -> {
                            SpUtils.putBoolean("KEY_IS_PROTECTING", "__insert_ad_protection_config__", true)
                            if (last >= maxFunctionInterval) {
                                SpUtils.putBoolean(
                                    "KEY_IS_PROTECTING", "__insert_ad_protection_config__", false
                                )
                                SpUtils.putInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                                SpUtils.putLong(
                                    "KEY_FIRST_SHOW_TIME",
                                    "__insert_ad_protection_config__",
                                    -1L
                                )
                                false
                            } else true
                        }
                    }
                } else {
                    if (!SpUtils.getBoolean("KEY_IS_PROTECTING", "__insert_ad_protection_config__", false)) {
                        SpUtils.putInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                        SpUtils.putLong("KEY_FIRST_SHOW_TIME", "__insert_ad_protection_config__", -1L)
                        false
                    } else {
                        if (last >= maxFunctionInterval) {
                            SpUtils.putBoolean(
                                "KEY_IS_PROTECTING", "__insert_ad_protection_config__",
                                false
                            )
                            SpUtils.putInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                            SpUtils.putLong(
                                "KEY_FIRST_SHOW_TIME",
                                "__insert_ad_protection_config__",
                                -1L
                            )
                            false
                        } else true
                    }
                }
            } ?: false

        if (r) {
            Logger.logDebug(TAG, "${scene.tag}${StringDecryptor.xorDecode("", "")}")
            return false
        }

        return true
    }

    @JvmStatic
    fun canShowColdStartAd(): Boolean {
        val sceneConfiguration = getSceneConfig(AdPlacements.openSpot)

        if (!AdUtils.checkRate(
                sceneConfiguration.showRate, TAG, AdPlacements.openSpot.tag
            )
        ) return false

        val currentTime = System.currentTimeMillis()
        if (currentTime - AppInfo.getInstallTime() < TimeUnit.SECONDS.toMillis(
                sceneConfiguration.newUserAvoidTime.toLong()
            )
        ) {
            Logger.logDebug(
                TAG,
                "${AdPlacements.openSpot.tag}${StringDecryptor.xorDecode("", "")}${currentTime - AppInfo.getInstallTime()}${StringDecryptor.xorDecode("", "")}${
                    TimeUnit.SECONDS.toMillis(
                        sceneConfiguration.newUserAvoidTime.toLong()
                    )
                }"
            )
            return false
        }
        if (currentTime - AdLoadTimePrefs.getLastLoadTime(AdPlacements.openSpot) < TimeUnit.SECONDS.toMillis(
                sceneConfiguration.showInterval.toLong()
            )
        ) {
            Logger.logDebug(
                TAG,
                "${AdPlacements.openSpot.tag}${StringDecryptor.xorDecode("", "")}${
                    TimeUnit.SECONDS.toMillis(
                        sceneConfiguration.showInterval.toLong()
                    )
                }"
            )
            return false
        }
        val r = (SpUtils.getBoolean("KEY_OPEN_AD_PROTECTION_ENABLE", "__open_ad_protection_config__", false) && SpUtils.getLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L).toInt() != -1).takeIf { it }
            ?.let {
                val firstTime = SpUtils.getLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L)
                val lastTime = SpUtils.getLong("KEY_LAST_SHOW_TIME", "__open_ad_protection_config__", -1L)
                val maxTime = SpUtils.getLong("KEY_OBSERVE_TIME", "__open_ad_protection_config__", TimeUnit.SECONDS.toMillis(60))
                val first = System.currentTimeMillis() - firstTime
                val last = System.currentTimeMillis() - lastTime
                val maxFunctionInterval = SpUtils.getLong("KEY_FUNCTION_INTERVAL", "__open_ad_protection_config__", TimeUnit.SECONDS.toMillis(3600))
                val adsShowCount = SpUtils.getInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                val adsMaxCount = SpUtils.getInt(20, "KEY_ADS_COUNT", "__open_ad_protection_config__")
                if (first < maxTime) {
                    when {
                        adsShowCount < adsMaxCount -> {
                            false
                        }
                        else -> {
                            SpUtils.putBoolean("KEY_IS_PROTECTING", "__open_ad_protection_config__", true)
                            if (last >= maxFunctionInterval) {
                                SpUtils.putBoolean(
                                    "KEY_IS_PROTECTING", "__open_ad_protection_config__", false
                                )
                                SpUtils.putInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                                SpUtils.putLong(
                                    "KEY_FIRST_SHOW_TIME",
                                    "__open_ad_protection_config__",
                                    -1L
                                )
                                false
                            } else true
                        }
                    }
                } else {
                    if (!SpUtils.getBoolean("KEY_IS_PROTECTING", "__open_ad_protection_config__", false)) {
                        SpUtils.putInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                        SpUtils.putLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L)
                        false
                    } else {
                        if (last >= maxFunctionInterval) {
                            SpUtils.putBoolean(
                                "KEY_IS_PROTECTING", "__open_ad_protection_config__",
                                false
                            )
                            SpUtils.putInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                            SpUtils.putLong(
                                "KEY_FIRST_SHOW_TIME",
                                "__open_ad_protection_config__",
                                -1L
                            )
                            false
                        } else true
                    }
                }
            } ?: false

        if (r) {
            Logger.logDebug(TAG, "${AdPlacements.openSpot.tag}${StringDecryptor.xorDecode("", "")}")
            return false
        }
        return true
    }

    @JvmStatic
    fun hasCachedAd(scene: AdRequest): Boolean {
        return ProviderCallbacks.cachedCount(adLoader, scene.format) > 0
    }

    @JvmStatic
    fun isInterstitialReady(scene: AdRequest): Boolean {
        return canShowInterstitial(scene) && hasCachedAd(scene)
    }

    @JvmStatic
    fun reportImpressionRevenue(data: AdImpression) {
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            "${StringDecryptor.xorDecode("", "")}${data.revenue}${StringDecryptor.xorDecode("", "")}${data.network}${StringDecryptor.xorDecode("", "")}${data.format}${StringDecryptor.xorDecode("", "")}${data.platform}"
        )
        val currency = data.currency
        if (SpUtils.getBoolean("key_is_enable_ac_2_0", "__global_config__", true)) {
            EventLogger.getInstance().logEvent(
                "ac_stat", "Ad_Impression_Revenue",
                data.revenue.toString(),
                if (TextUtils.isEmpty(currency)) "" else currency,
                if (TextUtils.isEmpty(data.network)) "" else data.network,
                if (!TextUtils.isEmpty(data.format)) data.format else ""
            )
            val todayADRevenue = data.revenue
            val key = "key_ac_last_recorded_time"
            if (SpUtils.getBoolean("key_is_enable_ac_2_0", "__global_config__", true)) {
                val timestampMs = SpUtils.getLong(key, null, 0L)
                val timezoneOffset = TimeZone.getTimeZone("GMT+8:00")
                val currentCalendar = Calendar.getInstance(timezoneOffset)
                val lastRecordedCalendar = Calendar.getInstance(timezoneOffset).apply {
                    timeInMillis = timestampMs
                }
                // 比较一年中的第几天是否不同
                if (currentCalendar.get(Calendar.DAY_OF_YEAR) != lastRecordedCalendar.get(Calendar.DAY_OF_YEAR)) {
                    // 如果日期不同，重置 AC2.0 的总金额为 0
                    val sp = SpUtils.getPrefs("__global_config__")
                    sp.edit { putFloat("key_user_total_ads_revenue_ac2", 0f) }
                }
            }
            // 更新记录时间
            SpUtils.putLong(key, null, System.currentTimeMillis())
            val sp = SpUtils.getPrefs("__global_config__")
            val totalAdsRevenue = sp.getFloat("key_user_total_ads_revenue_ac2", 0.0f)
            val newTotalAdsRevenue = (totalAdsRevenue + todayADRevenue).toFloat()
            Logger.logDebug("ACSTAT", "AC2.0 totalRevenue:$newTotalAdsRevenue")

            // 使用 edit 扩展函数保存更新后的总金额
            sp.edit {
                putFloat("key_user_total_ads_revenue_ac2", newTotalAdsRevenue)
            }
            // AC2.0
            val watchValueS = FloatArray(NUMBER_OF_PERCENTILES)
            var index = 0
            run thresholds@{
                for (str in RevenueThresholds.keys) {
                    if (index < NUMBER_OF_PERCENTILES) { // 确保索引不超过数组大小
                        val value = SpUtils.getPrefs(null).getFloat(str, 0f)
                        // 有阈值未配置时不上报
                        if (value == 0f) return@thresholds
                        watchValueS[index] = value
                        index++
                    } else {
                        break // 如果索引达到数组大小，退出循环
                    }
                }
                for (i in 0 until NUMBER_OF_PERCENTILES) {
                    if (totalAdsRevenue < watchValueS[i] && newTotalAdsRevenue >= watchValueS[i]) {
                        val watchEvent = when (i) {
                            0 -> "AdLTV_OneDay_Top50Percent"
                            1 -> "AdLTV_OneDay_Top40Percent"
                            2 -> "AdLTV_OneDay_Top30Percent"
                            3 -> "AdLTV_OneDay_Top20Percent"
                            else -> "AdLTV_OneDay_Top10Percent"
                        }
                        val bundle = Bundle()
                        EventLogger.addCommonParams(bundle)
                        bundle.putDouble("value", watchValueS[i].toDouble())
                        bundle.putString("currency", "")
                        EventLogger.tracker.logEvent(bundle, watchEvent)
                        Logger.logDebug(
                            "ACSTAT", "AC2.0 event:$watchEvent totalAdsRevenue:${watchValueS[i]}"
                        )
                    }
                }
            }

            // ac2.0 end
        }

        if (SpUtils.getBoolean("key_is_enable_ac_3_0", "__global_config__", true)) {

            //报广告收益
            val bundle = Bundle()
            EventLogger.addCommonParams(bundle)
            bundle.putDouble("value", data.revenue)
            bundle.putString("currency", currency)
            bundle.putString("adNetwork", data.network)
            bundle.putString("adFormat", data.format)
            bundle.putString("mediation", data.platform)
            EventLogger.tracker.logEvent(bundle, "Ad_Impression_Revenue")
            Logger.logDebug("ACSTAT", "AC3.0 event:Ad_Impression_Revenue revenue:${data.revenue} currency:$currency adNetwork:${data.network}")


            //报广告数据
            val impressionBundle = Bundle()
            EventLogger.addCommonParams(impressionBundle)
            impressionBundle.putString("ad_platform", data.platform)
            impressionBundle.putString("ad_source", data.network)
            impressionBundle.putString("ad_format", data.format)
            impressionBundle.putString("ad_unit_name", data.unitName)
            impressionBundle.putDouble("value", data.revenue)
            impressionBundle.putString("currency", currency)
            EventLogger.tracker.logEvent(impressionBundle, "ad_impression")
            Logger.logDebug(
                "ACSTAT",
                "event:ad_impression ad_platform:${data.platform} ad_source:${data.network} revenue:${data.revenue} currency:$currency ad_format:${data.format} ad_unit_name:${data.unitName}"
            )


            val totalAdsRevenue = (SpUtils.getPrefs("__global_config__").getFloat("key_user_total_ads_revenue_ac3", 0.0f) + data.revenue).toFloat()
            Logger.logDebug("ACSTAT", "AC3.0 current total revenue:$totalAdsRevenue")
            val totalValue = totalAdsRevenue.toDouble()
            if (totalValue >= 0.01) {
                Logger.logDebug("ACSTAT", "AC3.0 total >= 0.01 send event and reset, total=$totalAdsRevenue")
                val totalBundle = Bundle()
                EventLogger.addCommonParams(totalBundle)
                totalBundle.putDouble("value", totalValue)
                totalBundle.putString("currency", "")
                EventLogger.tracker.logEvent(totalBundle, "Total_Ads_Revenue_001")
                Logger.logDebug("ACSTAT", "AC3.0 event:Total_Ads_Revenue_001 totalAdsRevenue:$totalValue")


                // Reset totalAdsRevenue to 0
                SpUtils.getPrefs("__global_config__").edit {
                    putFloat("key_user_total_ads_revenue_ac3", 0f)
                }
            } else {
                // Save the new total revenue
                SpUtils.getPrefs("__global_config__").edit {
                    putFloat("key_user_total_ads_revenue_ac3", totalAdsRevenue)
                }
            }
        }

    }


    private const val NUMBER_OF_PERCENTILES = 5

    @JvmStatic
    fun loadAd(request: ProviderRequest): ProviderResult<AdItem> {
        val source = request.request
        AdEventLogger.logAdEvent(source)

        val adResult = adLoader.request<AdItem>(request)

        if (adResult is ProviderResult.Failure) {
            AdEventLogger.logAdResult(source, adResult)
        }

        return adResult
    }

}
