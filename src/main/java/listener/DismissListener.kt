package listener

/** Told when a dialog has been dismissed. */
interface DismissListener {
    fun onDismiss()
}
