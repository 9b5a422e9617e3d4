/*
 * Loads ads from AdMob for the provider, choosing AdMob's loader by format and turning its
 * callbacks into a ProviderResult for the request. App-open and interstitial formats use their own
 * static load calls, and every other format goes through AdLoader as a native ad. A successful
 * load wraps the network object in an AdmobAdItem, and a failure carries AdMob's error code and
 * message.
 */
package com.jallazo.source.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jallazo.AdFormat
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderResult
import com.jallazo.source.AdSource

/** AdMob as a network of the provider; [alternate] marks the second set of AdMob units. */
class AdmobProvider(val alternate: Boolean) : AdSource {
    override fun initialize(context: Context) {
        MobileAds.initialize(context)
    }

    override fun load(context: Context, unit: UnitId, format: AdFormat, callback: (ProviderResult<AdItem>) -> Unit) {
        // A single request is built per call and handed to whichever loader runs.
        val request = AdRequest.Builder().build()
        // All three loaders share this failure path, so every LoadAdError becomes
        // Failure(error.code, error.message) the same way.
        fun failed(error: LoadAdError) = callback(ProviderResult.Failure(error.code, error.message))
        // Any format besides Open and Interstitial falls to the else branch and is requested as a
        // native ad.
        when (format) {
            AdFormat.Open -> AppOpenAd.load(context, unit.id, request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) = callback(ProviderResult.Success(AdmobAdItem(format, unit, ad)))
                override fun onAdFailedToLoad(error: LoadAdError) = failed(error)
            })
            AdFormat.Interstitial -> InterstitialAd.load(context, unit.id, request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) = callback(ProviderResult.Success(AdmobAdItem(format, unit, ad)))
                override fun onAdFailedToLoad(error: LoadAdError) = failed(error)
            })
            else -> AdLoader.Builder(context, unit.id)
                .forNativeAd { ad -> callback(ProviderResult.Success(AdmobAdItem(format, unit, ad))) }
                .withAdListener(object : AdListener() {
                    // A native load reports failure through this listener, while success arrives
                    // through forNativeAd above.
                    override fun onAdFailedToLoad(error: LoadAdError) = failed(error)
                })
                .build()
                .loadAd(request)
        }
    }
}
