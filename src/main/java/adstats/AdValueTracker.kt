package adstats

import prefs.PrefsStore

/** Running totals of the ad value the user brought: the revenue reported and the full-screen ads shown. */
object AdValueTracker {
    private const val FILE = "ad_value"
    private const val KEY_REVENUE = "total_revenue"
    private const val KEY_FULLSCREEN_SHOWS = "fullscreen_shows"

    @JvmStatic
    fun recordRevenue(revenue: Double, currency: String) {
        val prefs = PrefsStore.getPrefs(FILE)
        val total = prefs.getFloat(KEY_REVENUE, 0f) + revenue.toFloat()
        prefs.edit().putFloat(KEY_REVENUE, total).apply()
    }

    @JvmStatic
    fun recordFullscreenShow() {
        PrefsStore.putInt(PrefsStore.getInt(0, KEY_FULLSCREEN_SHOWS, FILE) + 1, KEY_FULLSCREEN_SHOWS, FILE)
    }
}
