/*
 * Shows apps as rows with a thumbnail, a name and a checkbox. A tap anywhere on the row goes to
 * ItemClickListener in mode 0. That mode flips the app's isChecked flag, reports the new state to
 * the optional listener and rebinds the row so the checkbox follows.
 */
package app.clean.adapter

import android.content.Context
import app.databinding.ImageItemBinding
import listener.SelectionListener
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.phone.manager.robo.ai.fa.R

class ImageSelectAdapter(
    items: ArrayList<AppInfo>?,
    ctx: Context?,
    listener: SelectionListener?
) : BaseListAdapter<ImageItemBinding, AppInfo>(ctx!!, items) {
    val listener: SelectionListener? = listener

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.de
    }

    override fun bindItem(
        binding: ImageItemBinding,
        data: AppInfo,
        holder: BindingViewHolder,
        position: Int
    ) {
        if (data != null) {
            // Missing icons fall back to R.mipmap.c3, so recycled rows never show a stale image.
            if (data.icon != null) {
                binding.thumbnail.setImageDrawable(data.icon)
            } else {
                binding.thumbnail.setImageResource(R.mipmap.c3)
            }

            binding.name.text = data.romName
            binding.checkBox.isChecked = data.isChecked

            // This constructor takes the holder first: the AppInfo becomes the listener's holder
            // and this adapter its data, which matches the casts in mode 0.
            val clickListener = ItemClickListener(data,this,position,0)
            binding.root.setOnClickListener(clickListener)
        }
    }
}
