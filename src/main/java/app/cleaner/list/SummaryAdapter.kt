/*
 * Binds each ScanItem to one row layout that shows its path, its icon and a count text. The count
 * chooses between two format strings, one for 0 or 1 and one for other values, and is then
 * formatted into the chosen string.
 */
package app.cleaner.list

import androidx.databinding.ViewDataBinding
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.app.fc.permission.manager.PermissionManagerActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AbstractAppItemBinding
import app.cleaner.model.ScanItem

/**
 * Adapter listing [ScanItem]s with their counts
 */
class SummaryAdapter(context: PermissionManagerActivity, items: List<ScanItem>) :
    BaseListAdapter<ViewDataBinding, Any>(context, items) {

    /**
     * Every item uses the same layout, whatever its type.
     */
    override fun getLayoutRes(type: Int) = R.layout.cv

    override fun bindItem(binding: ViewDataBinding, o: Any, holder: BindingViewHolder, position: Int) {
        val itemBinding = binding as AbstractAppItemBinding
        val item = o as ScanItem
        itemBinding.apply {
            nameText.text = item.path
            avatarImage.setImageDrawable(item.icon)
            val count = item.count
            // E.g. count 1 uses R.string.it, count 5 uses R.string.`is`; negative counts also take
            // the second string.
            val string = if (count == 0 || count == 1)
                AppContext.getAppContext().getString(R.string.it)
            else AppContext.getAppContext().getString(R.string.`is`)
            // Formats with the default locale; a string with no format specifier simply drops the
            // count.
            detailText.text = java.lang.String.format(string, count)
        }
    }
}
