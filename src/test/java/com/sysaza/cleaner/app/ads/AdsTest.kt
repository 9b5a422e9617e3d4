/*
 * Checks the ad rules under Robolectric: an unfilled interstitial lets its screen go on, logged
 * events reach Firebase Analytics, and a remote setting reaches its holder. It also checks that
 * show caps and intervals gate interstitials and open ads, and that consent is asked only for an
 * EEA locale. The caps are set by writing the counters straight into PrefsStore.
 */
package com.sysaza.cleaner.app.ads

import android.os.Looper
import app.di.Analytics
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.sysaza.cleaner.app.RemoteConfigApplier
import com.sysaza.cleaner.app.SplashActivity
import com.sysaza.cleaner.app.main.MainActivity
import config.SessionConfigHolder
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Passed with each PrefsStore key, these two values keep the interstitial counters apart from
     * the open-ad counters.
     */
    private val insert = "__insert_ad_protection_config__"
    private val open = "__open_ad_protection_config__"

    @Test
    fun aScreenThatAsksForAnInterstitialGoesOnWhenNoneFills() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var result: Boolean? = null
        // result stays null unless the callback runs, so false shows that the callback ran and
        // reported no ad.
        main.tryShowScanInsert(AdPlacements.interstitialSpot1) { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, result)
    }

    @Test
    fun anEventLoggedByAScreenReachesTheAnalyticsBackend() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.isNotEmpty())
        assertTrue(Analytics.backend != null)
    }

    @Test
    fun aRemoteConfigSectionReachesTheSettingItFeeds() {
        RemoteConfigApplier.saveSessionConfig(JSONObject().put("", 9000))
        assertEquals(9000, SessionConfigHolder.current!!.timeoutMillis)
    }

    @Test
    fun interstitialsStopOnceTheirCapIsReachedInsideTheWindowAndResumeAfterIt() {
        val scene = AdPlacements.interstitialSpot1
        // Ten minutes since this scene's last ad is past its wait, so before any cap is set the ad
        // may show.
        lastShown(scene, System.currentTimeMillis() - 10 * 60_000L)
        assertTrue(AdManager.canShowAd(scene))
        val now = System.currentTimeMillis()
        PrefsStore.putBoolean("KEY_INSERT_AD_PROTECTION_ENABLE", insert, true)
        PrefsStore.putLong("KEY_FIRST_SHOW_TIME", insert, now)
        PrefsStore.putLong("KEY_LAST_SHOW_TIME", insert, now)
        // A count of 20, with the first and last show both set to now, counts as the cap reached
        // inside the window.
        PrefsStore.putInt(20, "KEY_ADS_SHOW_COUNT", insert)
        assertFalse(AdManager.canShowAd(scene))

        // Moving the last show two hours back puts it outside the window. The ad may show again,
        // and the count is reset to 0 rather than left missing, since a missing count would read
        // -1.
        PrefsStore.putLong("KEY_LAST_SHOW_TIME", insert, now - 2 * 3600_000L)
        assertTrue(AdManager.canShowAd(scene))
        assertEquals(0, PrefsStore.getInt(-1, "KEY_ADS_SHOW_COUNT", insert))
    }

    @Test
    fun openAdsStopOnceTheirCapIsReachedInsideTheWindow() {
        assertTrue(AdManager.canShowColdStartAd())
        val now = System.currentTimeMillis()
        PrefsStore.putBoolean("KEY_OPEN_AD_PROTECTION_ENABLE", open, true)
        PrefsStore.putLong("KEY_FIRST_SHOW_TIME", open, now)
        PrefsStore.putLong("KEY_LAST_SHOW_TIME", open, now)
        PrefsStore.putInt(3, "KEY_ADS_SHOW_COUNT", open)
        // Both counters at 3, with the times set to now, block the cold-start ad.
        PrefsStore.putInt(3, "KEY_ADS_COUNT", open)
        assertFalse(AdManager.canShowColdStartAd())
    }

    @Test
    fun aSceneWaitsItsShowIntervalAfterItsLastAd() {
        val scene = AdPlacements.interstitialSpot1
        lastShown(scene, System.currentTimeMillis())
        assertFalse(AdManager.canShowAd(scene))
        lastShown(scene, System.currentTimeMillis() - 10 * 60_000L)
        assertTrue(AdManager.canShowAd(scene))
    }

    private fun lastShown(scene: com.jallazo.AdRequest, time: Long) {
        // commit writes synchronously, so the next canShowAd reads this time.
        AdLoadTimePrefs.preferences.edit().putLong(AdLoadTimePrefs.KEY_PREFIX + scene.tag, time).commit()
    }

    @Test
    fun consentIsAskedOnlyInTheEea() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        Locale.setDefault(Locale.US)
        // tryInitUMP is a suspend function, so runBlocking waits for it. With a US locale consent
        // stays UNKNOWN; with Germany it becomes REQUIRED.
        runBlocking { splash.tryInitUMP() }
        assertEquals(ConsentInformation.UNKNOWN, UserMessagingPlatform.getConsentInformation(app).consentStatus)

        Locale.setDefault(Locale.GERMANY)
        runBlocking { splash.tryInitUMP() }
        assertEquals(ConsentInformation.REQUIRED, UserMessagingPlatform.getConsentInformation(app).consentStatus)
    }
}
