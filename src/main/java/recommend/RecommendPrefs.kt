package recommend

import com.sysaza.cleaner.app.StringDecryptor
import prefs.PrefsStore

// Stored settings of the feature recommendation: cloud-control masks (for AppUtils.isCloudAllowed),
// the cool-down between two recommendations and when the last one was shown
object RecommendPrefs {
    val backMask: Int
        get() = PrefsStore.getInt(0, StringDecryptor.xorDecode("", ""), null)

    val resumeMask: Int
        get() = PrefsStore.getInt(0, StringDecryptor.xorDecode("", ""), null)

    val intervalSec: Long
        get() = PrefsStore.getLong(StringDecryptor.xorDecode("", ""), null, 0L)

    var lastTime: Long
        get() = PrefsStore.getLong(StringDecryptor.xorDecode("", ""), null, 0L)
        set(value) = PrefsStore.putLong(StringDecryptor.xorDecode("", ""), null, value)
}
