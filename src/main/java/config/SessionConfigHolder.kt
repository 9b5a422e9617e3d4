package config

/** Holds the [SessionConfig] last read from the remote config; callers lock on this class. */
object SessionConfigHolder {
    @JvmField
    var current: SessionConfig? = null
}
