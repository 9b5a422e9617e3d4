package config

import app.remoteconfig.RemoteConfigFetcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import prefs.PrefsStore

/**
 * The app's remote config: the fetcher set up at start, and the values it brought.
 * [RemoteConfigApplier][com.sysaza.cleaner.app.RemoteConfigApplier] writes the fetched numbers into
 * [PrefsStore], so [getInt] reads them back from there, with the caller's default until a fetch wrote one.
 */
object RemoteConfig {
    @JvmStatic
    var endpoint: String = ""

    @JvmStatic
    lateinit var fetcher: RemoteConfigFetcher

    @JvmStatic
    fun getInt(default: Int, key: String?, file: String?): Int = PrefsStore.getInt(default, key, file)

    /** The value the remote-config instance holds for [key]; null before the fetcher has one. */
    @JvmStatic
    fun getValue(key: String?): FirebaseRemoteConfigValue? = fetcher.remoteConfig?.getValue(key)

    @JvmStatic
    fun asString(value: FirebaseRemoteConfigValue?): String = value?.asString() ?: ""
}
