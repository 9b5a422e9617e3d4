package com.sysaza.cleaner.app.settings

import android.app.Activity
import app.dashboard.items.ToolCard
import app.scan.ScanFeatures

/** The card the tool list shows for its settings key: like the shortcut panels, no resources of its own. */
class SettingsCard(activity: Activity) : ToolCard(activity) {
    override val titleRes: Int get() = 0

    override val subtitleRes: Int get() = 0

    override val iconRes: Int get() = 0

    override fun onToggle(checked: Boolean) {
        ScanFeatures.launch(activity)
    }
}
