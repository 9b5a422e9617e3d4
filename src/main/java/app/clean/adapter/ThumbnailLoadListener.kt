/*
 * Acts as a Glide request listener for one child row: it reveals the row's thumbnail overlay only
 * after a drawable is delivered. VideoAdapter hides the overlay before each load, so a failed or
 * pending load leaves it hidden.
 */
package app.clean.adapter

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.ItemChildBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Shows the overlay on a video thumbnail once the thumbnail has loaded
class ThumbnailLoadListener(val binding: ItemChildBinding) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false leaves failure handling to Glide, such as showing any error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        binding.thumbOverlay.setVisibility(View.VISIBLE)
        // False lets Glide still set the drawable on the target; true would stop it.
        return false
    }
}
