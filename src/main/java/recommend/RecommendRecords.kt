package recommend

import prefs.PrefsStore

// Records a recommendation as shown: the time under its function id (read back by CacheDialogBase.canShow)
// and, when asked, as the last recommendation's time
object RecommendRecords {
    @JvmStatic
    fun mark(functionId: String, updateLast: Boolean) {
        val now = System.currentTimeMillis()
        PrefsStore.putLong(functionId, null, now)
        if (updateLast) RecommendPrefs.lastTime = now
    }
}
