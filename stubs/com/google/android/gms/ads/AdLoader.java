// Stand-in for the Google Mobile Ads SDK's AdLoader (native ads): a load never fills, no network.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
  private final AdListener listener;

  private AdLoader(AdListener listener) {
    this.listener = listener;
  }

  /**
   * Fails at once with no fill, inside the call; the listener passed to forNativeAd is discarded.
   */
  public void loadAd(AdRequest request) {
    if (listener != null) {
      listener.onAdFailedToLoad(LoadAdError.noFill());
    }
  }

  public static final class Builder {
    private AdListener listener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(listener);
    }
  }
}
