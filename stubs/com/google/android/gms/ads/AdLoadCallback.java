// Stand-in for the Google Mobile Ads SDK's AdLoadCallback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
  public void onAdLoaded(T ad) {}

  public void onAdFailedToLoad(LoadAdError error) {}

  /** The stand-in never fills: every load ends here. */
  public static void noFill(AdLoadCallback<?> callback) {
    callback.onAdFailedToLoad(LoadAdError.noFill());
  }
}
