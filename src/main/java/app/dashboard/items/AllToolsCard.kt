/*
 * Builds the child cards for an all-tools dashboard card from the config's
 * nativeCafeAdBlockersToolCardRepositoryItemTypes keys. Order is kept, keys the factory does not
 * know are dropped, and one key is skipped when a given app is missing. The card has no subtitle
 * or icon resource and ignores toggles.
 */
package app.dashboard.items

import android.app.Activity
import com.sysaza.cleaner.app.StringDecryptor
import app.feature.model.FeatureConfig
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.phone.manager.robo.ai.fa.R

class AllToolsCard(activity: Activity, val source: FeatureConfig) : ToolCard(activity) {

    override val titleRes: Int get() {
        return R.string.o2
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
        val result = ArrayList<ToolCard>()
        for (key in source.nativeCafeAdBlockersToolCardRepositoryItemTypes) {
            // The install check runs first for every key. A key is skipped only when that app is
            // absent and the key also equals the decoded string; otherwise it goes to createCard.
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
