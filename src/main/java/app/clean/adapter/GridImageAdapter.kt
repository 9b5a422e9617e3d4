/*
 * Shows a grid of selected apps, each with its icon, name and a remove button. Tapping the remove
 * button hands the row to ItemClickListener in mode 1. That mode drops the app from the list and
 * from the saved selection, then tells the listener that the app is no longer selected.
 */
package app.clean.adapter

import android.content.Context
import app.databinding.IconItemBinding
import listener.SelectionListener
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.phone.manager.robo.ai.fa.R

class GridImageAdapter(
    items: ArrayList<AppInfo>?, ctx: Context?, listener: SelectionListener
) : BaseListAdapter<IconItemBinding, AppInfo>(ctx!!, items) {
    val listener: SelectionListener = listener

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.dh
    }

    override fun bindItem(
        binding: IconItemBinding,
        data: AppInfo,
        holder: BindingViewHolder,
        position: Int
    ) {
        if (data != null) {
            // Set the icon
            if (data.icon != null) {
                binding.leftIcon.setImageDrawable(data.icon)
            } else {
                binding.leftIcon.setImageResource(R.mipmap.c3)
            }

            // Set the text
            binding.text.text = data.romName

            // Set click listener for the right icon
            val clickListener = ItemClickListener(position, this, data)
            binding.rightIcon.setOnClickListener(clickListener)
        }
    }
}
