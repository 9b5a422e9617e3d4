// Stand-in for AppLovin MAX's MaxNativeAdLoader: a load never fills, no network.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
  private final String adUnitId;
  private MaxNativeAdListener listener;

  public MaxNativeAdLoader(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
  }

  public void setNativeAdListener(MaxNativeAdListener listener) {
    this.listener = listener;
  }

  /**
   * Reports no fill at once, inside this call; AppLovin loads asynchronously.
   */
  public void loadAd() {
    if (listener != null) {
      listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
    }
  }

  public void destroy(MaxAd ad) {}
}
