package app.actions

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import org.json.JSONArray
import prefs.PrefsStore

/**
 * The result page's entries in their order, as the stored remote config lists them (a JSON array of names);
 * [firstKey] marks the ad slot and [secondKey] the closing row.
 */
class ResultItemsHolder(val activity: ResultActivity) {
    val firstKey: String = StringDecryptor.xorDecode("", "")
    val secondKey: String = StringDecryptor.xorDecode("", "")
    val names: List<String> = runCatching {
        val array = JSONArray(PrefsStore.getString(StringDecryptor.xorDecode("", ""), null) ?: "")
        (0 until array.length()).map { array.getString(it) }
    }.getOrDefault(emptyList())
}
