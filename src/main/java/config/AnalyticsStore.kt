package config

import model.ClearItem

// Holds the update-prompt settings once they are read; callers lock on this class and use a clone
object AnalyticsStore {
    @JvmStatic
    var instance: ClearItem? = null
}
