package tracking

import android.os.Bundle

/** Where [app.di.Analytics] hands each event: the analytics backend. */
interface EventTracker {
    fun logEvent(extras: Bundle?, eventName: String)
}
