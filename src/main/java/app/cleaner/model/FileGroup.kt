/*
 * Groups FileEntry records under a name and serializes them to JSON, nesting each entry's own JSON
 * in an array; the mutable expanded flag is left out of both the JSON and hashCode.
 */
package app.cleaner.model

import com.sysaza.cleaner.app.StringDecryptor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wraps a set of [FileEntry] records under one name.
 */
data class FileGroup(
    val name: String,
    val files: List<FileEntry>,
    val hidden: Boolean
) : ScanNode(1) {
    var expanded: Boolean = false

    fun toJson(): JSONObject {
        return JSONObject().apply {
            // A failing put is swallowed, keeping the fields written before it.
            runCatching {
                put(StringDecryptor.xorDecode("", ""), name)
                put(StringDecryptor.xorDecode("", ""), hidden)
                put(StringDecryptor.xorDecode("", ""), JSONArray().apply {
                    files.forEach { put(it.toJson()) }
                })
            }
        }
    }

    // Combines name, hidden and files in this order.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + hidden.hashCode()
        // List hashing follows entry order, so reordering files changes the result.
        result = result * 31 + files.hashCode()
        return result
    }

    override fun toString(): String = toJson().toString()

}
