package app.cleaner.model

import com.sysaza.cleaner.app.StringDecryptor
import org.json.JSONObject

/**
 * A single entry shown under a [FileGroup].
 */
data class FileEntry(
    val label: CharSequence,
    val packageName: String,
    val size: Int,
    val summary: CharSequence,
    val selected: Boolean
) : ScanNode(2) {
    var state: Int = 2

    /**
     * Serializes this entry to JSON; errors while building it are swallowed and the
     * fields written so far are kept.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            runCatching {
                put(StringDecryptor.decrypt("", ""), label)
                put(StringDecryptor.decrypt("", ""), packageName)
                put(StringDecryptor.decrypt("", ""), size)
                put(StringDecryptor.decrypt("", ""), summary)
                put(StringDecryptor.decrypt("", ""), selected)
            }
        }
    }

    override fun toString(): String = toJson().toString()
}
