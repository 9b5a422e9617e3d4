/*
 * Starts the Adjust SDK and sends ad revenue, revenue events and plain events to it. Each track
 * method builds a fresh AdjustAdRevenue or AdjustEvent, fills in the given values and hands it to
 * Adjust in a single call, so no state is kept between calls. initSdk configures Adjust with the
 * given token, attaches an attribution listener and hooks activity lifecycle changes.
 */
package analytics

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.facebook.login.t_2
import com.sysaza.cleaner.app.CallbackFactory
import com.sysaza.cleaner.app.StringDecryptor
import tracking.AnalyticsTracker

object AdjustTracker : AnalyticsTracker {
    override fun trackRevenue(amount: Double, currency: String) {
        val adRevenue = AdjustAdRevenue(StringDecryptor.xorDecode("", ""))
        adRevenue.setRevenue(amount, currency)
        Adjust.trackAdRevenue(adRevenue)
    }

    override fun trackAdRevenue(unit: String, amount: Double, currency: String) {
        val adRevenue = AdjustAdRevenue(StringDecryptor.xorDecode("", ""))
        adRevenue.setRevenue(amount, currency)
        adRevenue.setAdRevenueUnit(unit)
        Adjust.trackAdRevenue(adRevenue)
    }

    /**
     * Sets network, unit and placement on top of the amount, so this record carries more detail
     * than trackAdRevenue, which sets only the unit.
     */
    override fun trackAdRevenueDetailed(unit: String, amount: Double, currency: String, network: String, placement: String) {
        val adRevenue = AdjustAdRevenue(StringDecryptor.xorDecode("", ""))
        adRevenue.setRevenue(amount, currency)
        adRevenue.setAdRevenueNetwork(network)
        adRevenue.setAdRevenueUnit(unit)
        adRevenue.setAdRevenuePlacement(placement)
        Adjust.trackAdRevenue(adRevenue)
    }

    override fun initSdk(application: Application, adjustToken: String, callbackFactory: CallbackFactory<Unit>) {
        val appEnv = StringDecryptor.xorDecode("", "")
        val config = AdjustConfig(application, adjustToken, appEnv)
        // The attribution listener is built by t_2 from callbackFactory and is attached before
        // Adjust.initSdk, so it is already in place when the SDK starts.
        config.setOnAttributionChangedListener(t_2(callbackFactory))
        Adjust.initSdk(config)

        // Registered after the SDK is started, so every later activity resume and pause reaches
        // Adjust.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    override fun trackRevenueEvent(amount: Double, currency: String, extras: Map<String, String>) {
        val event = AdjustEvent("")
        event.setRevenue(amount, currency)
        // Each extras entry becomes one Adjust partner parameter; an empty map adds none.
        extras.forEach { (key, value) ->
            event.addPartnerParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

    override fun trackEvent(extras: Map<String, String>) {
        val event = AdjustEvent("")
        extras.forEach { (key, value) ->
            event.addPartnerParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

}
