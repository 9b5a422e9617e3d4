package app.config

/** Marks the class that fetches the remote config ([app.remoteconfig.RemoteConfigFetcher]). */
interface RemoteConfigListener
