package app.tools.shortcuts

import android.app.Activity
import app.dashboard.items.ToolCard
import app.scan.ScanFeatures

class CleanerPanelE(activity: Activity) : ToolCard(activity) {
    override fun getTitleRes(): Int {
        return 0
    }

    override fun getSubtitleRes(): Int {
        return 0
    }

    override fun getIconRes(): Int {
        return 0
    }

    override fun onToggle(enabled: Boolean) {
        ScanFeatures.launch(activity)
    }
}
