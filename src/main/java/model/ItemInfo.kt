package model

import com.sysaza.phone.manager.robo.ai.fa.R

/** One junk category row of the clean list: the category id, its size, whether it is checked and scanned. */
class ItemInfo(@JvmField val id: Int, @JvmField var size: Long) {
    @JvmField
    var selected = true
    @JvmField
    var scanned = false

    val key: Int
        get() = id

    val isChecked: Boolean
        get() = selected

    val titleRes: Int
        get() = when (id) {
            36 -> R.string.kr
            32 -> R.string.kq
            323 -> R.string.ko
            33 -> R.string.ks
            34 -> R.string.kp
            else -> R.string.pd
        }

    val iconRes: Int
        get() = R.drawable.junk_category

    companion object {
        @JvmStatic
        fun of(id: Int, size: Long): ItemInfo = ItemInfo(id, size)

        @JvmStatic
        fun create(id: Int, size: Long): ItemInfo = ItemInfo(id, size)
    }
}
