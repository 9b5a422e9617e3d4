/*
 * Displays similar photos in a RecyclerView. Each row has a checkbox, a divider shown only when
 * the photo is selected, a "best" label for burst-type groups, and a Glide thumbnail. Checkbox
 * changes go through SimilarCheckListener, and thumbnail taps go through a ClickListener built
 * with code 8 and the item.
 */
package app.clean.adapter

import com.sysaza.cleaner.lib.utils.AppContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.tool.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import app.databinding.CheckableItemBinding2

class PhotoSimilarAdapter(listener: PhotoSimilarListener) :
    BaseListAdapter<PhotoSimilarItemInfo, RecyclerView.ViewHolder>() {

    val listener: PhotoSimilarListener = listener

    init {
        DensityUtils.dpToPx(AppContext.appContext, 14f)
        DensityUtils.dpToPx(AppContext.appContext, 4f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CheckableItemBinding2.inflate(layoutInflater, parent, false)
        val holder = BindingViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder
        val item = items[position]
        val binding = bindingHolder.binding as CheckableItemBinding2
        // The checked state is set before the new listener is attached, so any listener left on a
        // recycled row can fire. SimilarCheckListener ignores changes that are not user presses.
        binding.checkBox.isChecked = item.isSelected
        val dividerVisibility = if (item.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.divider.visibility = dividerVisibility
        // The label appears only for items of the MORE_SHOOTING type that are also flagged as
        // best. Every other type always hides it.
        if (IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING == item.similarType) {
            binding.label.visibility = if (item.isBest) View.VISIBLE else View.GONE
        } else {
            binding.label.visibility = View.GONE
        }

        binding.root
            .context
            .run {
                // Caches only the original image data on disk and shows a placeholder drawable
                // until the thumbnail loads.
                val request = Glide.with(this).load(item.imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(
                        ResourcesCompat.getDrawable(resources, R.mipmap.bm, null)
                    ).centerCrop()
                request.into(binding.icon)
            }
        binding.checkBox.setOnCheckedChangeListener(SimilarCheckListener(this, item, position))
        binding.icon.setOnClickListener(ClickListener(8, this, item))
    }
}
