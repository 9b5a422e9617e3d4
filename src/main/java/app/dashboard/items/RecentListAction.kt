/*
 * Supplies a list card whose child cards buildCards makes from the config's
 * blockedCafeSecurityFinanceCategories; its own icon and subtitle ids are 0, so only a title
 * resource is given.
 */
package app.dashboard.items

import android.app.Activity
import app.feature.model.FeatureConfig
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * 列表卡片 - 仅作数据源，点击无操作
 */
class RecentListAction(activity: Activity, val dataSource: FeatureConfig) : ToolCard(activity) {

    override fun getItems(): ArrayList<ToolCard> =
        buildCards(dataSource.blockedCafeSecurityFinanceCategories)

    override val iconRes: Int get() = 0
    override val titleRes: Int get() = R.string.jg
    override val subtitleRes: Int get() = 0

    override fun onToggle(checked: Boolean) {
    }
}
