package config

/** One session setting set from the remote config: its switches, time-out, mode and two texts. */
class SessionConfig {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var autoEnabled: Boolean = false

    @JvmField
    var timeoutMillis: Int = 6000

    @JvmField
    var mode: Int = 0

    @JvmField
    var firstText: String = ""

    @JvmField
    var secondText: String = ""
}
