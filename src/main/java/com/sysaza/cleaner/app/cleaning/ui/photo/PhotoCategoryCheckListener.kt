/*
 * Handles the category check box on the photo list screen, where the action code picks the branch.
 * Action 0 also swaps the host's action text between two strings. Any other code flips selection
 * based on the category's isSelectAllDirty flag.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.widget.CompoundButton
import com.sysaza.cleaner.app.fc.ui.photo.PhotoListActivity
import com.sysaza.phone.manager.robo.ai.fa.R

class PhotoCategoryCheckListener(
    val host: PhotoListActivity,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                host.actionText?.setText(if (isChecked) R.string.jr else R.string.kd)
                // Selection changes only on a user press, so a programmatic setChecked just
                // refreshes the text without reselecting everything.
                if (buttonView.isPressed) {
                    val currentSelectAll = host.category!!.isSelectAll
                    host.photoSimilar!!.selectAll(host.category, !currentSelectAll)
                }
            }
            else -> {
                if (buttonView.isPressed) {
                    val currentSelectAllDirty = host.category!!.isSelectAllDirty
                    host.photoSimilar!!.selectAll(host.category, !currentSelectAllDirty)
                }
            }
        }
    }
}
