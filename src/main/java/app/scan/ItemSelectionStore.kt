package app.scan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import prefs.PrefsStore

/** The packages the user chose to keep although the virus scan listed them, kept as JSON in the preferences. */
object ItemSelectionStore {
    const val prefKey = "virus_ignored_packages"

    const val storeKey = prefKey

    @JvmStatic
    fun selectedList(): ArrayList<String> = runCatching {
        Gson().fromJson<ArrayList<String>>(
            PrefsStore.getString(prefKey, null),
            object : TypeToken<ArrayList<String>>() {}.type
        )
    }.getOrNull() ?: ArrayList()

    @JvmStatic
    fun selected(): ArrayList<String> = selectedList()
}
