package config

import java.io.Serializable

// What a finished feature hands its result page: the feature's id and how long the work took
class ExcuseConfig(
    @JvmField val key: String,
    @JvmField val elapsedMillis: Long
) : Serializable {
    val type: String
        get() = key

    companion object {
        @JvmStatic
        fun create(elapsedMillis: Long, key: String?): ExcuseConfig = ExcuseConfig(key ?: "", elapsedMillis)
    }
}
