/*
 * Holds one shared AnalyticsTracker that must be assigned before getAdjustComponent, which throws
 * while it is null.
 */
package app.di

import tracking.AnalyticsTracker

object AdjustComponentHolder {
    @JvmField
    var adjustComponent: AnalyticsTracker? = null

    fun getAdjustComponent(): AnalyticsTracker {
        return adjustComponent
            ?: throw UninitializedPropertyAccessException("lateinit property AdjustComponent has not been initialized")
    }
}
