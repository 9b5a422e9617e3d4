/*
 * Base class for one loaded ad. Subclasses implement show and call the protected notify methods.
 * Each of those logs the event through AdEventLogger and then forwards it to listener. AdProvider
 * sets listener and scene when the ad loads, so while listener is null only the log entry is
 * written.
 */
package com.jallazo.item

import android.app.Activity
import com.jallazo.AdEventListener
import com.jallazo.AdEventLogger
import com.jallazo.AdFormat
import com.jallazo.AdRequest
import com.jallazo.AdRevenueSource

/** A loaded ad of one network, ready to be shown once. */
abstract class AdItem(val type: AdFormat, val source: String, val unitId: String) {
    /**
     * This is open so a subclass can report something other than source; toString prints it.
     */
    open val mediation: String get() = source

    @JvmField
    var listener: AdEventListener? = null

    @JvmField
    var scene: AdRequest? = null

    open fun networkName(): String = source

    fun adUnitId(): String = unitId

    /** Shows the ad over [activity] for [request]; [callback] gets whether it was shown. */
    abstract fun show(activity: Activity, request: AdRequest, callback: (Boolean) -> Unit)

    protected fun notifyShown(request: AdRequest) {
        AdEventLogger.logAdShown(this)
        listener?.onAdShown(this, request)
    }

    protected fun notifyShowFailed(request: AdRequest, error: String) {
        AdEventLogger.logAdFailedToShow(this, error)
        listener?.onAdShowFailed(this, request, error)
    }

    protected fun notifyClicked(request: AdRequest) {
        AdEventLogger.logAdClicked(this)
        listener?.onAdClicked(this, request)
    }

    protected fun notifyClosed(request: AdRequest) {
        AdEventLogger.logAdDismissed(this)
        listener?.onAdClosed(this, request)
    }

    /**
     * The revenue is logged first. The listener's onPaidEvent takes the revenue first and the
     * request second, the reverse of this method's order.
     */
    protected fun notifyPaid(request: AdRequest, revenue: AdRevenueSource) {
        AdEventLogger.logAdPaid(this, revenue)
        listener?.onPaidEvent(revenue, request)
    }

    override fun toString(): String = "AdItem.$type(source=$source, mediation=$mediation, unitId=$unitId)"
}
