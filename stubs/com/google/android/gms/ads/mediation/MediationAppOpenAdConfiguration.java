// Stand-in for Google Mobile Ads' mediation API (com.google.android.gms.ads.mediation), which Maven Central does not serve:
// the configuration an app-open adapter is created with. No member is read by the app.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
