/*
 * A shortcut card with zero title, subtitle and icon ids. Any toggle, whether it enables or
 * disables, launches the scan feature from its activity.
 */
package app.tools.shortcuts

import android.app.Activity
import app.dashboard.items.ToolCard
import app.scan.ScanFeatures

class CleanerPanelC(activity: Activity) : ToolCard(activity) {
    override val titleRes: Int get() {
        return 0
    }

    override val subtitleRes: Int get() {
        return 0
    }

    override val iconRes: Int get() {
        return 0
    }

    override fun onToggle(enabled: Boolean) {
        ScanFeatures.launch(activity)
    }
}
