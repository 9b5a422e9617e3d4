/*
 * Uses the same layout and Glide setup as PhotoItemAdapter, but binds CacheEntry items and loads
 * each image from its path field.
 */
package app.clean.adapter

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.databinding.ImageItemBinding
import entity.CacheEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.phone.manager.robo.ai.fa.R

class PhotoPreviewAdapter(
    context: Context?,
    list: MutableList<*>?
) : BaseListAdapter<ImageItemBinding, Any?>(context!!, list) {

    override fun getLayoutRes(i: Int): Int {
        return R.layout.d3
    }

    /**
     * A null entry skips the bind, so a recycled row can keep showing its previous image.
     */
    override fun bindItem(itemBinding: ImageItemBinding, any: Any?, bindingViewHolder: BindingViewHolder, i: Int) {
        val item = any as CacheEntry?
        if (item != null) {
            val context = context
            Glide.with(context).load(item.path).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null)).into(
                itemBinding.thumbnail
            )
        }
    }
}
