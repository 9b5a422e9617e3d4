/*
 * A tool card with zero resource ids whose items come from a FeatureConfig list of package names.
 * Each entry goes to createCard, and null results are dropped.
 */
package app.tools.shortcuts

import android.app.Activity
import app.feature.model.FeatureConfig
import app.dashboard.items.ToolCard

class CleanerListPanelA(
    activity: Activity,
    val config: FeatureConfig,
) : ToolCard(activity) {

    override val titleRes: Int get() {
        return 0
    }

    override val subtitleRes: Int get() {
        return 0
    }

    override val iconRes: Int get() {
        return 0
    }

    /**
     * Toggling this card has no effect.
     */
    override fun onToggle(enabled: Boolean) {
    }

    override fun getItems(): ArrayList<ToolCard> {
        val list = ArrayList<ToolCard>()
        // Cards keep the config order. The list can be shorter than the config list, or empty.
        for (key in config.blockedCafeSecurityRecommendedPackageNames) {
            val card = createCard(key)
            if (card != null) {
                list.add(card)
            }
        }
        return list
    }
}
