/*
 * Reacts to a photo checkbox change in PhotoCompressAdapter by notifying the adapter's listener
 * and showing or hiding the row's overlay.
 */
package app.clean.adapter

import android.view.View
import android.widget.CompoundButton
import app.databinding.CheckRowBinding
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

internal class ImageCheckListener(
    private val owner: PhotoCompressAdapter,
    private val image: ImageInfo,
    private val group: PhotoCompressImageGroupInfo,
    private val binding: CheckRowBinding,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only presses pass here, so check changes made from code during binding never fire the
        // callback.
        if (buttonView.isPressed) {
            owner.listener?.onImageSelected(image, group)
            buttonView.isChecked = isChecked
            binding.overlay.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }
}
