// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds): initialises nothing, no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {}

  public static void initialize(Context context) {}
}
