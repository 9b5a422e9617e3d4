// A stand-in for the Adjust SDK's Adjust entry point (com.adjust.sdk:adjust-android, v5 API): nothing is
// sent anywhere; events and ad revenue are dropped and no attribution ever arrives.
package com.adjust.sdk;

public final class Adjust {

    private Adjust() {}

    public static void initSdk(AdjustConfig config) {}

    public static void trackEvent(AdjustEvent event) {}

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {}

    public static void onResume() {}

    public static void onPause() {}
}
