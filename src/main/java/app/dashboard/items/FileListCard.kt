/*
 * A card whose child cards come from a FeatureConfig. It turns each entry of
 * deletableRecycleBinTypes into a card through createCard, in the same order.
 */
package app.dashboard.items

import android.app.Activity
import app.feature.model.FeatureConfig
import com.sysaza.phone.manager.robo.ai.fa.R

class FileListCard(activity: Activity, @JvmField val source: FeatureConfig) : ToolCard(activity) {

    override val iconRes: Int
        get() = 0

    override val titleRes: Int
        get() = R.string.p6

    override val subtitleRes: Int
        get() = 0

    override fun onToggle(toggled: Boolean) {}

    override fun getItems(): ArrayList<ToolCard>
        {
            val tlist = ArrayList<ToolCard>()
            val paths = source.deletableRecycleBinTypes
            for (i in paths.indices) {
                val card = createCard(paths[i])
                // createCard can return null, and such entries are skipped. So the result can be
                // shorter than paths, or empty when no entry maps to a card.
                if (card != null) {
                    tlist.add(card)
                }
            }
            return tlist
        }
}
