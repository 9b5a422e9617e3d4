/*
 * Forwards a user's checkbox toggle for one similar photo to the adapter's listener and then
 * rebinds that row.
 */
package app.clean.adapter

import android.widget.CompoundButton
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

class SimilarCheckListener(
    val owner: PhotoSimilarAdapter,
    val info: PhotoSimilarItemInfo?,
    val position: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Only presses by the user pass this check, so programmatic isChecked changes made while
        // binding do not report a selection. The toggle's new state is not passed on, and the
        // listener receives only the item.
        if (button.isPressed) {
            owner.listener.onPhotoSelected(info!!)
            owner.notifyItemChanged(position)
        }
    }
}
