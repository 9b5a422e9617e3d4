package filter

import prefs.PrefDelegate

/** The filter limits, threshold, interval and list that the remote config sets, kept in preferences. */
object FilterSettings {
    private const val FILE = "filter_settings"

    var primaryLimit by PrefDelegate(FILE, 8)
    var secondaryLimit by PrefDelegate(FILE, 8)
    var threshold by PrefDelegate(FILE, 12)
    var interval by PrefDelegate(FILE, 3600)
    var listJson by PrefDelegate(FILE, defaultListJson())

    /** The list when the remote config brings none: empty. */
    @JvmStatic
    fun defaultListJson(): String = "[]"
}
