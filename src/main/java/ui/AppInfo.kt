package ui

import android.view.View
import app.dashboard.items.ToolCard
import app.dashboard.items.ToolSettingsViewModel
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.HomeFragment
import com.sysaza.cleaner.lib.utils.DoubleClickChecker

/**
 * The home page's clicks, by action, the way the scan page's HomeClickListener dispatches them:
 * 0 runs the view model's state, 1 opens the tool card of its feature, any other the junk clean.
 */
class AppInfo(val fragment: HomeFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (!DoubleClickChecker.getInstance().isAllowedClick()) return
                fragment.viewModel?.applyState()
            }
            1 -> {
                if (!DoubleClickChecker.getInstance().isAllowedClick()) return
                val card = ToolCard.CardFactory.create(fragment.requireActivity(), StringDecryptor.xorDecode("", ""))
                card?.onToggle(true)
            }
            else -> {
                fragment.viewModel?.let { ToolSettingsViewModel.clearStatus() }
            }
        }
    }
}
