package model

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

/** One row of the junk list: a trash category (type 1) or one of its items (type 2), with its parent and children. */
class TrashGroup {
    var trashInfo: TrashInfo? = null
    val info: TrashInfo get() = trashInfo!!
    var type: Int = 0
    lateinit var parent: TrashGroup
    var children: ArrayList<TrashGroup> = ArrayList()
    var isExpanded: Boolean = false
    val expanded: Boolean get() = isExpanded
}
