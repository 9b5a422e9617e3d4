/*
 * Loads ads from AppLovin MAX for the provider. For app-open and interstitial formats it creates
 * the MAX ad object and hands its showAd to a MaxAdItem as the show action. One listener serves
 * both the load result and that item's later display, hide, click and display-failure events.
 * Every other format is loaded through MaxNativeAdLoader and wrapped with its rendered view. Load
 * results reach callback as a Success, or as a Failure with MAX's code and message.
 */
package com.jallazo.source.max

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.jallazo.AdFormat
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderResult
import com.jallazo.source.AdSource

/** AppLovin MAX as a network of the provider; [alternate] marks the second set of MAX units. */
class MaxProvider(val alternate: Boolean) : AdSource {
    override fun initialize(context: Context) {
        AppLovinSdk.getInstance(context).initializeSdk()
    }

    override fun load(context: Context, unit: UnitId, format: AdFormat, callback: (ProviderResult<AdItem>) -> Unit) {
        when (format) {
            AdFormat.Open, AdFormat.Interstitial -> {
                // The item is created before loading so the listener can route show events to it,
                // and this same instance is what Success delivers.
                val item = MaxAdItem(format, unit)
                val listener = object : MaxAdListener {
                    // The MaxAd argument is not needed, because the item already holds the show
                    // action bound below.
                    override fun onAdLoaded(ad: MaxAd) = callback(ProviderResult.Success(item))
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                        callback(ProviderResult.Failure(error.code, error.message))
                    override fun onAdDisplayed(ad: MaxAd) = item.onDisplayed()
                    override fun onAdHidden(ad: MaxAd) = item.onHidden()
                    override fun onAdClicked(ad: MaxAd) = item.onClicked()
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = item.onDisplayFailed(error.message)
                }
                if (format == AdFormat.Open) {
                    val ad = MaxAppOpenAd(unit.id, context)
                    // The bound reference keeps this MAX ad object inside the item, which is the
                    // only way back to it after loading.
                    item.showAction = ad::showAd
                    ad.setListener(listener)
                    ad.loadAd()
                } else {
                    val ad = MaxInterstitialAd(unit.id, context)
                    item.showAction = ad::showAd
                    ad.setListener(listener)
                    ad.loadAd()
                }
            }
            else -> {
                // Each request gets its own loader and listener.
                val loader = MaxNativeAdLoader(unit.id, context)
                loader.setNativeAdListener(object : MaxNativeAdListener() {
                    // view may be null, and a MaxAdItem with no view makes show(container) return
                    // without drawing anything.
                    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) =
                        callback(ProviderResult.Success(MaxAdItem(format, unit, view)))
                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) =
                        callback(ProviderResult.Failure(error.code, error.message))
                })
                loader.loadAd()
            }
        }
    }
}
