package analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.h_2
import tracking.EventTracker

class FirebaseAnalyticsTracker(app: Application) : EventTracker {
    val analytics: FirebaseAnalytics

    init {
        h_2.e(app)
        analytics = FirebaseAnalytics.getInstance(app)
    }

    override fun logEvent(extras: Bundle?, eventName: String) {
        analytics.logEvent(eventName, extras)
    }
}
