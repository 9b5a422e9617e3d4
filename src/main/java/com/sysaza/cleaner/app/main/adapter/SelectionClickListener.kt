/*
 * Handles clicks on the duplicate-file list, with actionType picking the mode. The view's tag
 * holds the target: the whole item list, one group or one item. Each mode updates the items'
 * isSelected flags and then notifies the owner adapter. Finally it asks the host activity to
 * refresh its size text, so owner.context must be a RepeatFileCleanActivity or the cast throws.
 */
package com.sysaza.cleaner.app.main.adapter

import android.view.View
import com.sysaza.cleaner.app.fc.ui.RepeatFileCleanActivity as RepeatFileActivity

class SelectionClickListener(val owner: RepeatFileAdapter, val actionType: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // Select or clear every item in the list
            0 -> {
                val match = view.tag as ArrayList<RepeatFileItem>
                // The new value is the inverse of the view's current state; for example, an
                // unselected view marks every item selected.
                val isSelected = !view.isSelected
                for (repeatFileItem in match) {
                    repeatFileItem.info.isSelected = isSelected
                }
                owner.notifyDataChanged()
                (owner.context as RepeatFileActivity).updateSizeText()
            }
            // Toggle a whole group
            1 -> {
                val repeatFileGroup = view.tag as RepeatFileGroupItem
                // The view's own state is flipped first and then copied to each item; null items
                // and null info are skipped.
                view.isSelected = !view.isSelected
                for (groupItem in repeatFileGroup.items) {
                    if (groupItem != null) {
                        val info = groupItem.info
                        if (info != null) {
                            info.isSelected = view.isSelected
                        }
                    }
                }
                owner.notifyDataChanged()
                (owner.context as RepeatFileActivity).updateSizeText()
            }
            // Toggle a single item
            else -> {
                val repeatFileItem = view.tag as RepeatFileItem
                // A single item toggles from its own flag, not from the view's state.
                repeatFileItem.info.isSelected = !repeatFileItem.info.isSelected
                owner.notifyDataChanged()
                (owner.context as RepeatFileActivity).updateSizeText()
            }
        }
    }

}
