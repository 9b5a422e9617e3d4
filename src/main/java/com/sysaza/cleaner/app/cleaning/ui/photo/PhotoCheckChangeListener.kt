/*
 * Handles check-box changes on three photo screens, with the action code deciding which host type
 * to cast to: 0 for the preview pager, 1 for the similar-photo pager, and anything else for the
 * recycler list's select-all box. Each branch changes selection only when the user pressed the
 * button, so restoring checked state through setChecked does not toggle items again. An action
 * that does not match the host's real type fails at the cast.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import app.di.Analytics
import android.widget.CompoundButton
import com.sysaza.cleaner.app.fc.ui.photo.PhotoPreviewActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoRecyclerActivity
import com.sysaza.cleaner.app.fc.ui.photo.SimilarPhotoPagerActivity
import androidx.media3.common.v0_2
import com.sysaza.phone.manager.robo.ai.fa.R

class PhotoCheckChangeListener(
    val host: BaseCleanActivity<*, *>,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> { // toggles the entry at the current index
                val h = host as PhotoPreviewActivity
                // The cast above runs first, so a mismatched host throws even on programmatic
                // changes.
                if (!buttonView.isPressed) return
                val list = h.entries ?: return
                // An out-of-range index or a null entry ends the handler quietly.
                val entry = list.getOrNull(h.currentIndex) ?: return
                val repo = h.repository!!
                entry.selected = !entry.selected
                // Recount before notifying so that listeners read counts that already include this
                // toggle.
                repo.recountSelection()
                repo.notifySelectionChanged()
            }

            1 -> { // toggles the similar photo at the current index
                val h = host as SimilarPhotoPagerActivity
                if (buttonView.isPressed) {
                    h.itemList!![h.currentIndex].let { item ->
                        h.photoSimilar!!.selectItem(item!!, !item.isSelected)
                    }
                }
            }

            else -> { // select-all check
                val h = host as PhotoRecyclerActivity
                // The label follows every change, pressed or not.
                h.countView?.setText(if (isChecked) R.string.jr else R.string.kd)
                if (buttonView.isPressed) {
                    val repo = h.photoData ?: return
                    val total = repo.totalCount
                    val selected = repo.selectedCount
                    // Example: total 5 and selected 5 give newState false, which clears every
                    // item; total 5 and selected 3 select them all.
                    val allSelected = total == selected
                    val newState = !allSelected
                    val total2 = repo.items!!.size
                    for (i in 0 until total2) {
                        // Null items are skipped by the safe call, while the count and notify
                        // below still run.
                        repo.items!![i]?.selected = newState
                    }
                    repo.recountSelection()
                    repo.notifySelectionChanged()
                    v0_2.B(
                        if (isChecked) "RbSkSO4NCfREtKtU7hU=\n" else "8G3jHcPEVk/xbewBw9xsc+Nm4wHM\n",
                        if (isChecked) "N9HHMY1hbKs=\n" else "ggiAZKCoMxA=\n",
                        Analytics.getInstance(), h.getTrackName()
                    )
                }
            }
        }
    }
}
