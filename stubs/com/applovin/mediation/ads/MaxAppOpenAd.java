// Stand-in for AppLovin MAX's MaxAppOpenAd: a load never fills, no network.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
  private final String adUnitId;
  private MaxAdListener listener;

  public MaxAppOpenAd(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }

  /**
   * Fails at once, inside this call, unlike AppLovin's asynchronous network load.
   */
  public void loadAd() {
    if (listener != null) {
      listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
    }
  }

  public boolean isReady() {
    return false;
  }

  public void showAd() {}
}
