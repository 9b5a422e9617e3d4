package runtime

/** Whether the application's start-up init has run. */
object SessionState {
    @JvmField
    var ready = false
}
