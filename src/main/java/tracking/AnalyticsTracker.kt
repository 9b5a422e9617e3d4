/*
 * Declares the calls to the attribution backend: revenue with or without ad details, plain events
 * with extras, and set-up.
 */
package tracking

import android.app.Application
import com.sysaza.cleaner.app.CallbackFactory

/** The attribution backend (Adjust): ad revenue, revenue events and plain events. */
interface AnalyticsTracker {
    fun trackRevenue(amount: Double, currency: String)

    fun trackAdRevenue(unit: String, amount: Double, currency: String)

    /**
     * Adds the ad network and placement to the ad revenue call.
     */
    fun trackAdRevenueDetailed(unit: String, amount: Double, currency: String, network: String, placement: String)

    /**
     * Set-up with the application, the backend token and a callback factory.
     */
    fun initSdk(application: Application, adjustToken: String, callbackFactory: CallbackFactory<Unit>)

    /**
     * Revenue sent with extra key-value pairs.
     */
    fun trackRevenueEvent(amount: Double, currency: String, extras: Map<String, String>)

    fun trackEvent(extras: Map<String, String>)
}
