package app.cleaner.model

import android.graphics.drawable.Drawable
import android.util.SparseArray
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds a name, a path, an icon and a set of [FileGroup] entries keyed by int.
 * [normalizedPath] is derived from [path] unless given.
 */
data class ScanItem(
    val name: String,
    val path: String,
    val icon: Drawable,
    val children: SparseArray<FileGroup>,
    val count: Int,
    val normalizedPath: String = AppInfo.normalizeName(path)
) {

    /**
     * Serializes this scan item to JSON; errors while building it are swallowed and the
     * fields written so far are kept.
     */
    override fun toString(): String {
        return JSONObject().apply {
            runCatching {
                put(StringDecryptor.xorDecode("", ""), name)
                put(StringDecryptor.xorDecode("", ""), path)
                put(StringDecryptor.xorDecode("", ""), JSONArray().apply {
                    val size = children.size()
                    for (index in 0 until size) {
                        val key = children.keyAt(index)
                        val value = children.valueAt(index)
                        put(value.toJson())
                    }
                })
            }
        }.toString()
    }
}
