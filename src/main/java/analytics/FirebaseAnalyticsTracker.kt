/*
 * Logs named events with an optional Bundle of parameters to Firebase Analytics, creating the
 * default FirebaseApp for the application on construction.
 */
package analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp
import tracking.EventTracker

class FirebaseAnalyticsTracker(app: Application) : EventTracker {
    val analytics: FirebaseAnalytics

    init {
        // Runs before getInstance so the FirebaseApp exists when the analytics instance is
        // fetched.
        FirebaseApp.initializeApp(app)
        analytics = FirebaseAnalytics.getInstance(app)
    }

    override fun logEvent(extras: Bundle?, eventName: String) {
        // Arguments are swapped into Firebase's order: name first, then the Bundle, which may be
        // null.
        analytics.logEvent(eventName, extras)
    }
}
