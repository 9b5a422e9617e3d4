package app.dashboard.items

import android.app.Activity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.config.FeatureConfig
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.phone.manager.robo.ai.fa.R

class AllToolsCard(activity: Activity, val source: FeatureConfig) : ToolCard(activity) {

    override fun getTitleRes(): Int {
        return R.string.o2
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
        val result = ArrayList<ToolCard>()
        for (key in source.pages) {
            if (!AppUtils.isAppInstalled(StringDecryptor.xorDecode("", ""))
                && key == StringDecryptor.xorDecode("", "")
            ) {
                continue
            }
            val card = createCard(key)
            if (card != null) result.add(card)
        }
        return result
    }
}
