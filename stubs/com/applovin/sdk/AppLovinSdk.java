// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinSdk): initialises nothing, no network.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
  private static final AppLovinSdk INSTANCE = new AppLovinSdk();

  public static AppLovinSdk getInstance(Context context) {
    return INSTANCE;
  }

  public void initializeSdk() {}
}
