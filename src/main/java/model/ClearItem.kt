package model

/** Settings of the update prompt: its text, whether the update is forced, and the store link to open. */
class ClearItem {
    @JvmField
    var title: String? = null

    @JvmField
    var forced: Boolean = false

    @JvmField
    var persistent: Boolean = false

    @JvmField
    var storeLink: String? = null
}
