/*
 * Fills one card per ProcessAppInfo item for BaseListAdapter, which supplies the binding and
 * position. Each card shows the item's name and icon, and the item's running flag decides whether
 * the card can be used.
 */
package app.feature

import app.databinding.AbstractButtonCardBinding
import processmodel.ProcessAppInfo as FeatureItem
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R

class FeatureAdapter(data: MutableList<FeatureItem>) :
    BaseListAdapter<AbstractButtonCardBinding, FeatureItem>(AppContext.appContext, data) {

    override fun bindItem(
        binding: AbstractButtonCardBinding,
        model: FeatureItem,
        holder: BindingViewHolder,
        position: Int
    ) {
        binding.titleText.text = model.name
        binding.avatarImage.setImageDrawable(model.icon)
        // A card whose item is not running disables both the root view and the action button, not
        // the button alone.
        binding.root.isEnabled = model.running
        binding.actionButton.isEnabled = model.running
    }

    override fun getLayoutRes(viewType: Int): Int {
        // Every view type uses this same layout.
        return R.layout.ce
    }
}
