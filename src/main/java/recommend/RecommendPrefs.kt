package recommend

import prefs.PrefsStore

// Stored settings of the feature recommendation: cloud-control masks (for AppUtils.isCloudAllowed),
// the cool-down between two recommendations and when the last one was shown
object RecommendPrefs {
    val backMask: Int
        get() = PrefsStore.getInt(0, "recommend_back_mask", null)

    val resumeMask: Int
        get() = PrefsStore.getInt(0, "recommend_resume_mask", null)

    val intervalSec: Long
        get() = PrefsStore.getLong("recommend_interval_sec", null, 0L)

    var lastTime: Long
        get() = PrefsStore.getLong("recommend_last_time", null, 0L)
        set(value) = PrefsStore.putLong("recommend_last_time", null, value)
}
