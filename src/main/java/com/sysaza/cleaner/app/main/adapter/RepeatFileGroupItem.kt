/*
 * Wraps a duplicate-file group from the cleaning SDK as RepeatFileItem objects. It keeps the
 * group's size and count, and a list of the files that start selected.
 */
package com.sysaza.cleaner.app.main.adapter

import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup

class RepeatFileGroupItem(repeatFileGroup: RepeatFileGroup) {
    @JvmField
    val selectedItems = ArrayList<RepeatFileItem>()
    @JvmField
    val totalSize = repeatFileGroup.totalSize
    val totalCount = repeatFileGroup.totalCount
    @JvmField
    val items: ArrayList<RepeatFileItem> = ArrayList()

    @JvmField
    var latestModifyTime = Long.MIN_VALUE
    init {
        var lastModifyItem: RepeatFileItem? = null
        for (repeatFileInfo in repeatFileGroup.repeatFileList) {
            val item = RepeatFileItem(repeatFileInfo)
            // Strict > means the first file wins a tie in modify time.
            if (repeatFileInfo.modifyTime > latestModifyTime) {
                latestModifyTime = repeatFileInfo.modifyTime
                lastModifyItem = item
            }
            items.add(item)
            if (repeatFileInfo.isSelected) selectedItems.add(item)
        }
        // The newest file is dropped from selectedItems and unselected in its SDK info, while its
        // wrapper's selected flag is set.
        if (lastModifyItem != null) {
            selectedItems.remove(lastModifyItem)
            lastModifyItem.selected = true
            lastModifyItem.info.isSelected = false
        }
    }
}
