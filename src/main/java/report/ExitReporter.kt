package report

import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import recommend.RecommendReporter

/**
 * Events of the exit dialog's two buttons, the way the dialog's showing is reported: the recommendation's
 * function id and where it was shown.
 */
object ExitReporter {

    fun reportStay(source: String, fromResume: Boolean) {
        Analytics.getInstance().trackEventWithValue(
            StringDecryptor.xorDecode("", ""),
            source + StringDecryptor.xorDecode("", ""),
            RecommendReporter.normalize(fromResume)
        )
    }

    fun reportExit(source: String, fromResume: Boolean) {
        Analytics.getInstance().trackEventWithValue(
            StringDecryptor.xorDecode("", ""),
            source + StringDecryptor.xorDecode("", ""),
            RecommendReporter.normalize(fromResume)
        )
    }
}
