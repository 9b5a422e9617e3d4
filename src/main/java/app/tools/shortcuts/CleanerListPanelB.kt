/*
 * A tool card with zero resource ids whose items come from a FeatureConfig list of item types.
 * Each name goes to createCard, and nulls are skipped.
 */
package app.tools.shortcuts

import android.app.Activity
import app.feature.model.FeatureConfig
import app.dashboard.items.ToolCard

class CleanerListPanelB(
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
        // The result keeps config order, and an empty config list gives an empty list.
        for (cardName in config.thirdpartyCafeNotificationToolCardRepositoryItemTypes) {
            val card = createCard(cardName)
            if (card != null) {
                list.add(card)
            }
        }
        return list
    }
}
