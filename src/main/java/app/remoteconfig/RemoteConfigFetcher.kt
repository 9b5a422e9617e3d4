/*
 * Initializes Firebase on construction and keeps its Remote Config instance for fetchGlobalConfig,
 * which throttles fetches by values from the __global_config__ prefs store. Inside the interval
 * (default 300 seconds) it logs and returns without calling the applier. Otherwise it fetches and
 * activates, and calls applier.onComplete once the task ends, whether or not it succeeded.
 */
package app.remoteconfig

import android.content.Context
import app.config.RemoteConfigListener
import prefs.PrefsStore
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sysaza.cleaner.app.RemoteConfigApplier
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.log.Logger
import java.util.concurrent.TimeUnit

class RemoteConfigFetcher(context: Context) : RemoteConfigListener {

    val remoteConfig: FirebaseRemoteConfig?

    init {
        // getInstance needs the default FirebaseApp, so initialization has to come first.
        FirebaseApp.initializeApp(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
    }

    fun fetchGlobalConfig(applier: RemoteConfigApplier) {
        val configStore = "__global_config__"
        val lastFetchTime =
            PrefsStore.getLong("key_last_get_data_from_service_time", configStore, 0L)
        val minFetchIntervalSeconds =
            PrefsStore.getLong("global_data_cache_time", configStore, 300L)
        // Example: 300 seconds gives 300000 ms, so a call 120000 ms after the last fetch is
        // skipped.
        val minFetchIntervalMillis =
            TimeUnit.SECONDS.toMillis(minFetchIntervalSeconds)

        // Skip fetching while the cached config is still fresh.
        if (System.currentTimeMillis() - lastFetchTime < minFetchIntervalMillis) {
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + minFetchIntervalMillis
            )
            return
        }
        remoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener { task: Task<Boolean> ->
                applier.onComplete()
            }
    }
}
