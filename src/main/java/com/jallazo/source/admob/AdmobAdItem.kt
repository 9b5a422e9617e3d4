/*
 * Wraps one loaded AdMob ad object and shows it either full screen or inside a layout.
 * AdmobProvider.load creates it with the app-open, interstitial or native object as ad. The
 * full-screen path attaches a content callback that turns AdMob's show, dismiss, failure and click
 * events into the inherited notify calls, and tells the caller whether display began. The layout
 * path draws a native ad's headline into a container.
 */
package com.jallazo.source.admob

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.jallazo.AdFormat
import com.jallazo.AdRequest
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.item.NativeAdItem

/** An ad loaded from AdMob: an app-open or interstitial ad shown full screen, or a native ad. */
class AdmobAdItem(format: AdFormat, unit: UnitId, private val ad: Any) : AdItem(format, unit.source, unit.id), NativeAdItem {
    /**
     * callback gets true once the ad covers the screen, or false if showing fails; a dismissal
     * only notifies closed and does not call it again.
     */
    override fun show(activity: Activity, request: AdRequest, callback: (Boolean) -> Unit) {
        val contentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                notifyShown(request)
                callback(true)
            }

            override fun onAdDismissedFullScreenContent() = notifyClosed(request)

            override fun onAdFailedToShowFullScreenContent(error: String) {
                notifyShowFailed(request, error)
                callback(false)
            }

            override fun onAdClicked() = notifyClicked(request)
        }
        // Only app-open and interstitial objects can be shown full screen; a native ad passed here
        // fails at once with false and the screen is left alone.
        when (ad) {
            is AppOpenAd -> {
                ad.setFullScreenContentCallback(contentCallback)
                ad.show(activity)
            }
            is InterstitialAd -> {
                ad.setFullScreenContentCallback(contentCallback)
                ad.show(activity)
            }
            else -> {
                notifyShowFailed(request, "not a full screen ad")
                callback(false)
            }
        }
    }

    override fun show(container: ViewGroup, request: AdRequest) {
        // Any ad that is not native returns silently, with the container untouched and no shown
        // event sent.
        val native = ad as? NativeAd ?: return
        // Clearing earlier content means repeated calls leave a single headline view.
        container.removeAllViews()
        container.addView(TextView(container.context).apply { text = native.headline })
        notifyShown(request)
    }

    /**
     * Only a native ad is released here; full-screen ad objects are not touched.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (ad as? NativeAd)?.destroy()
    }
}
