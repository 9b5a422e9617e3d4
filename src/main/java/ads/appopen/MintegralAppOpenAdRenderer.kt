/*
 * Shows a loaded Mintegral app-open ad by creating a new RelativeLayout, attaching it to the
 * activity's content view, and passing that container and the bid token to the ad object held by
 * the base renderer.
 */
package ads.appopen

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import mediation.BaseAppOpenAdRenderer

open class MintegralAppOpenAdRenderer(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) :
    BaseAppOpenAdRenderer(configuration, callback) {

    /**
     * Must be assigned before showAd runs with an ad present, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bidToken: String

    // Show Ad
    final override fun showAd(context: Context) {
        // The cast throws ClassCastException if the caller passes a non-Activity context.
        val activity = context as Activity
        mintegralAd?.let {
            val viewGroup = RelativeLayout(activity)
            // The empty container is added to the content view even when the inner ad object turns
            // out to be null, so nothing is shown in that case.
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                ?.addView(viewGroup)
            it.a?.show(viewGroup, bidToken)
        }
    }
}
