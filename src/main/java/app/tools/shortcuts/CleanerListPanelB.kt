package app.tools.shortcuts

import android.app.Activity
import app.config.FeatureConfig
import app.dashboard.items.ToolCard

class CleanerListPanelB(
    activity: Activity,
    val config: FeatureConfig,
) : ToolCard(activity) {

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
    }

    override fun getItems(): ArrayList<ToolCard> {
        val list = ArrayList<ToolCard>()
        for (cardName in config.cardNames) {
            val card = createCard(cardName)
            if (card != null) {
                list.add(card)
            }
        }
        return list
    }
}
