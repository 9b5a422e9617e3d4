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
                put(StringDecryptor.xorDecode("", ""), label)
                put(StringDecryptor.xorDecode("", ""), packageName)
                put(StringDecryptor.xorDecode("", ""), size)
                put(StringDecryptor.xorDecode("", ""), summary)
                put(StringDecryptor.xorDecode("", ""), selected)
            }
        }
    }

    override fun toString(): String = toJson().toString()
}
