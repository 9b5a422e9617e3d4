/*
 * Wraps one AppLovin MAX ad for the provider. A full-screen ad gets no ad object here: MaxProvider
 * sets showAction to the MAX ad's showAd and routes that ad's listener events to onDisplayed,
 * onDisplayFailed, onHidden and onClicked. Those methods report against the request saved by the
 * last show call. A native ad carries its MAX view instead.
 */
package com.jallazo.source.max

import android.app.Activity
import android.view.ViewGroup
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.jallazo.AdFormat
import com.jallazo.AdRequest
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.item.NativeAdItem

/** An ad loaded from AppLovin MAX: a full screen ad shown by [showAction], or a native ad view. */
class MaxAdItem(format: AdFormat, unit: UnitId, private val nativeView: MaxNativeAdView? = null) :
    AdItem(format, unit.source, unit.id), NativeAdItem {

    @JvmField
    var showAction: (() -> Unit)? = null

    /**
     * Stays null until show runs, so listener events that arrive before then are dropped.
     */
    private var showing: AdRequest? = null
    private var showCallback: ((Boolean) -> Unit)? = null

    override fun show(activity: Activity, request: AdRequest, callback: (Boolean) -> Unit) {
        val action = showAction
        if (action == null) {
            notifyShowFailed(request, "not a full screen ad")
            callback(false)
            return
        }
        // Request and callback are stored before the action runs, so the listener events it
        // triggers can find them.
        showing = request
        showCallback = callback
        action()
    }

    override fun show(container: ViewGroup, request: AdRequest) {
        val view = nativeView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
        notifyShown(request)
    }

    fun onDisplayed() {
        showing?.let { notifyShown(it) }
        showCallback?.invoke(true)
        // Clearing the callback after the first result keeps a later event from reporting a second
        // result.
        showCallback = null
    }

    fun onDisplayFailed(error: String) {
        showing?.let { notifyShowFailed(it, error) }
        showCallback?.invoke(false)
        showCallback = null
    }

    fun onHidden() {
        showing?.let { notifyClosed(it) }
    }

    fun onClicked() {
        showing?.let { notifyClicked(it) }
    }
}
