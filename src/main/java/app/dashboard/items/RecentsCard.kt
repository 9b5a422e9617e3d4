package app.dashboard.items

import android.app.Activity
import com.sysaza.cleaner.app.config.FeatureConfig
import com.sysaza.phone.manager.robo.ai.fa.R

class RecentsCard(activity: Activity, val source: FeatureConfig) : ToolCard(activity) {

    override fun getTitleRes(): Int {
        return R.string.ji
    }

    override fun getSubtitleRes(): Int {
        return 0
    }

    override fun getIconRes(): Int {
        return 0
    }

    override fun onToggle(checked: Boolean) {
    }

    override fun getItems(): ArrayList<ToolCard> {
        return buildCards(source.recents)
    }
}
