/*
 * Binds each app entry of a list into a checkbox row whose title and icon come from the entry. The
 * base list adapter supplies the items and the holder; this class only fills the row and names its
 * layout.
 */
package app.clean.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.applovin.mediation.nativeAds.a_2
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import app.databinding.CheckItemBinding3
import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.ArrayList

class CheckableListAdapter(
    context: Context?,
    list: ArrayList<*>?
) : BaseListAdapter<ViewDataBinding, Any?>(context!!, list) {

    var clickListener2: View.OnClickListener? = null

    override fun bindItem(
        binding: ViewDataBinding,
        data: Any?,
        holder: BindingViewHolder,
        position: Int
    ) {
        val itemBinding = binding as CheckItemBinding3
        // A null item still gets the tag and the click handler below, but its check state, title
        // and icon are not set.
        val item = data as AppInfo?

        val checkBox = itemBinding.checkBox
        checkBox.tag = item
        checkBox.setOnClickListener(a_2(this, 11))

        if (item != null) {
            // Checked means the entry is not white-listed, so isWhite true gives an unchecked box.
            checkBox.isChecked = !item.isWhite
            itemBinding.title.text = item.romName
            itemBinding.icon.setImageDrawable(item.icon)
        }

        // The last row has no divider
        if (holder.bindingAdapterPosition == items.size - 1) {
            itemBinding.background.visibility = View.GONE
        }
    }

    override fun getLayoutRes(itemType: Int): Int {
        return R.layout.cu
    }
}
