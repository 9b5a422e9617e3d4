/*
 * Builds the top-level dashboard tool cards from the config's deletableJunkTypes keys. Keys listed
 * in builtInKeys are skipped, and the rest go through ToolCard.CardFactory, where unknown keys
 * yield nothing. The finished list is logged before it is returned. getCards is the entry point,
 * and it reads the key list again on each call.
 */
package app.dashboard.items

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import app.feature.model.FeatureConfig
import app.feature.config.FeatureConfigLoader
import com.sysaza.cleaner.lib.log.Logger

/**
 * 仓库，生成 ToolCard
 */
class ToolCardRepository(activity: FragmentActivity) {

    val activity: Activity = activity
    /**
     * Holds the object FeatureConfigLoader.config returned when this repository was constructed.
     */
    val config: FeatureConfig = FeatureConfigLoader.config

    companion object {
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4
        const val ITEM_TYPE_5 = 5
        const val ITEM_TYPE_6 = 6
        const val ITEM_TYPE_7 = 7
        const val ITEM_TYPE_8 = 8
        const val ITEM_TYPE_9 = 9
        const val ITEM_TYPE_10 = 10
    }

    /**
     * Keys found here never become cards, even when the factory knows them. For example, the keys
     * calculator and flashlight produce no cards.
     */
    private val builtInKeys = listOf("", "", "unit_converter", "led_light", "flashlight", "calculator")

    fun buildCards(keys: List<String>): ArrayList<ToolCard> {
        val result = ArrayList<ToolCard>()
        for (key in keys) {
            // 过滤内置卡片
            if (key in builtInKeys) {
                continue
            }
            val card = ToolCard.CardFactory.create(activity, key)
            if (card != null) result.add(card)
        }
        // Concatenating the list into the message calls toString on the list and therefore on each
        // card.
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + result
        )
        return result
    }

    fun getCards(): ArrayList<ToolCard> {
        return buildCards(config.deletableJunkTypes)
    }
}
