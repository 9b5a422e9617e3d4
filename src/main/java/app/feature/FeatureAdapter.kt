package app.feature

import app.databinding.AbstractButtonCardBinding
import app.model.FeatureItem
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
        binding.titleText.text = model.title
        binding.avatarImage.setImageDrawable(model.icon)
        binding.root.isEnabled = model.enabled
        binding.actionButton.isEnabled = model.enabled
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.ce
    }
}
