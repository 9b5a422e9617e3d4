// Stand-in for Google Mobile Ads' mediation API (com.google.android.gms.ads.mediation), which Maven Central does not serve:
// the app-open ad's event callback. No member is called by the app.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
}
