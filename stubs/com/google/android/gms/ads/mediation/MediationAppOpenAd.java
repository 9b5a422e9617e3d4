// Stand-in for Google Mobile Ads' mediation API (com.google.android.gms.ads.mediation), which Maven Central does not serve:
// an app-open ad of a mediation adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
