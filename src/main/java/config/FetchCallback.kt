package config

/** Told when a remote-config fetch has finished, whatever its outcome. */
interface FetchCallback {
    fun onComplete()
}
