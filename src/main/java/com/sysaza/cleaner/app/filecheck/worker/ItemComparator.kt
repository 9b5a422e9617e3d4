/*
 * Compares two RepeatFileGroupItem values as a plain two-argument function, for sorting groups.
 * Kind 0 compares by latest modification time; every other kind compares by total size. Since
 * order is fixed at 1, every branch puts the larger value first.
 */
package com.sysaza.cleaner.app.filecheck.worker

import com.sysaza.cleaner.app.main.adapter.RepeatFileGroupItem

class ItemComparator(val kind: Int) : (Any, Any) -> Int {

    // 1 sorts in descending order
    val order = 1

    /**
     * Both arguments are cast, so anything that is not a RepeatFileGroupItem throws
     * ClassCastException. Example: totalSize 10 against 20 returns 20.compareTo(10), a positive
     * number, so the item of size 20 sorts first.
     */
    override fun invoke(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                o1 as RepeatFileGroupItem
                o2 as RepeatFileGroupItem
                val d1 = o1.latestModifyTime
                val d2 = o2.latestModifyTime
                if (order == 1) d2.compareTo(d1) else d1.compareTo(d2)
            }

            1 -> {
                o1 as RepeatFileGroupItem
                o2 as RepeatFileGroupItem
                val d1 = o1.totalSize
                val d2 = o2.totalSize
                if (order == 1) d2.compareTo(d1) else d1.compareTo(d2)
            }

            else -> {
                o1 as RepeatFileGroupItem
                o2 as RepeatFileGroupItem
                val d1 = o1.totalSize
                val d2 = o2.totalSize
                if (order == 1) d2.compareTo(d1) else d1.compareTo(d2)
            }
        }
    }
}
