/*
 * Dashboard card titled by R.string.ji. Its children are built from the config's
 * blockedCafeSecurityP1Categories keys via ToolCard.buildCards, in order and without unknown keys.
 * It has no subtitle or icon and ignores toggles.
 */
package app.dashboard.items

import android.app.Activity
import app.feature.model.FeatureConfig
import com.sysaza.phone.manager.robo.ai.fa.R

class RecentsCard(activity: Activity, val source: FeatureConfig) : ToolCard(activity) {

    override val titleRes: Int get() {
        return R.string.ji
    }

    override val subtitleRes: Int get() {
        return 0
    }

    override val iconRes: Int get() {
        return 0
    }

    override fun onToggle(checked: Boolean) {
    }

    override fun getItems(): ArrayList<ToolCard> {
        return buildCards(source.blockedCafeSecurityP1Categories)
    }
}
