package datetime

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Class to parse ISO 8601 DateTime Strings to ZonedDateTime.
 * Returns null below API 26.
 */
object IsoDateParser {
    @JvmStatic
    fun parse(text: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ZonedDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]"))
        }
        return null
    }
}
