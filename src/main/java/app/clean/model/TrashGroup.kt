package app.clean.model

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

/** A row of the trash list: an app's trash (type 1) with its entries (type 2) as children. */
class TrashGroup {
    @JvmField
    var type: Int = 0

    lateinit var info: TrashInfo

    var trashInfo: TrashInfo
        get() = info
        set(value) {
            info = value
        }

    @JvmField
    var parent: TrashGroup? = null

    @JvmField
    var children: MutableList<TrashGroup> = ArrayList()

    @JvmField
    var expanded: Boolean = false

    var isExpanded: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }
}
