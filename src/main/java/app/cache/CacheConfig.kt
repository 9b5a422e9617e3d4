package app.cache

import com.sysaza.cleaner.app.StringDecryptor
import config.RemoteConfig

/** How long a recommended clean dialog waits before it is offered again. */
object CacheConfig {
    /** Hours, from the remote config the app stored; 24 until one was fetched. */
    @JvmStatic
    val cooldownHours: Int
        get() = RemoteConfig.getInt(24, StringDecryptor.xorDecode("", ""), null)
}
