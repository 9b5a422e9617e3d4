package app.prefs

import prefs.PrefDelegate

/** A group of settings kept in one preferences file, [fileName]; each setting is a [PrefDelegate]. */
open class PrefsBase(val fileName: String) {

    fun intPref(default: Int) = PrefDelegate(fileName, default)

    fun boolPref(default: Boolean) = PrefDelegate(fileName, default)

    fun stringPref(default: String) = PrefDelegate(fileName, default)
}
