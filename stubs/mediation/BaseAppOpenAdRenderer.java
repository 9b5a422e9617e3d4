// Stand-in for the Mintegral mediation adapter's app-open renderer base, which Maven Central does not serve.
// No ad network is reached: nothing ever loads, so mintegralAd stays null and showAd shows nothing.
package mediation;

import android.view.ViewGroup;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public abstract class BaseAppOpenAdRenderer implements MediationAppOpenAd {
    /** The loaded splash ad; null as no ad loads. */
    public SplashAd mintegralAd;

    public BaseAppOpenAdRenderer(MediationAppOpenAdConfiguration configuration,
                                 MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback) {
    }

    /** A loaded splash ad and its handler. */
    public static class SplashAd {
        public Handler a;
    }

    /** Shows a splash ad in a container. */
    public interface Handler {
        void show(ViewGroup container, String bidToken);
    }
}
