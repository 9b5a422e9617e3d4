package recommend

import com.sysaza.cleaner.app.StringDecryptor

// Event value telling where a recommendation was shown: on resume (true) or on back press (false)
object RecommendReporter {
    @JvmStatic
    fun normalize(fromResume: Boolean): String =
        if (fromResume) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
}
