/*
 * Handles clicks on the home scan page by branching on the action fixed at construction. Actions 0
 * and 1 first pass a repeat-click check. Any other action clears the tool settings status.
 */
package app.ui

import android.view.View
import app.dashboard.items.ToolCard
import app.dashboard.items.ToolSettingsViewModel
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.HomeFragmentScan
import com.sysaza.cleaner.lib.utils.DoubleClickChecker

/**
 * 功能: 首页扫描页的点击处理，按 action 分发；0 和 1 先做防重复点击检查。
 */
class HomeClickListener(val fragment: HomeFragmentScan, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // A click that the checker rejects is ignored, and the view model is not touched.
                if (!DoubleClickChecker.getInstance().isAllowedClick()) return
                fragment.viewModel?.applyState()
            }
            1 -> {
                if (!DoubleClickChecker.getInstance().isAllowedClick()) return
                val feature = StringDecryptor.xorDecode("", "")
                // The factory may return null, in which case nothing is toggled.
                val card = ToolCard.CardFactory.create(fragment.requireActivity(), feature)
                card?.onToggle(true)
            }
            else -> {
                // The clear runs only while the fragment has a view model, although the call
                // itself does not use that view model.
                fragment.viewModel?.let { ToolSettingsViewModel.clearStatus() }
            }
        }
    }
}
