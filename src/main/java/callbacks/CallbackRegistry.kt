package callbacks

/** The callbacks registered while the app runs. */
class CallbackRegistry {
    private val callbacks = mutableListOf<Any>()

    fun add(callback: Any) {
        callbacks.add(callback)
    }

    companion object {
        @JvmStatic
        val instance = CallbackRegistry()
    }
}
