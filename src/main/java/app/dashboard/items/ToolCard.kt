/*
 * Base type for dashboard tool cards. Each subclass supplies title, subtitle and icon resource ids
 * and a toggle handler, and may expose child cards through getItems. Children are made from string
 * page keys by CardFactory, which binds each recognised key to a concrete card on the same
 * Activity and returns null for any other key. buildCards and createCard are the helpers
 * subclasses use to run key lists through the factory.
 */
package app.dashboard.items

import android.app.Activity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.settings.SettingsCard
import app.tools.shortcuts.CleanerPanelA
import app.tools.shortcuts.CleanerPanelB
import app.tools.shortcuts.CleanerPanelC
import app.tools.shortcuts.CleanerPanelD
import app.tools.shortcuts.CleanerPanelE
import app.tools.shortcuts.CleanerPanelF

abstract class ToolCard(val activity: Activity) {

    abstract val titleRes: Int

    abstract val subtitleRes: Int

    abstract val iconRes: Int

    abstract fun onToggle(checked: Boolean)

    /**
     * 默认返回空列表
     */
    open fun getItems(): ArrayList<ToolCard> {
        return ArrayList()
    }

    /**
     * Keeps key order and drops keys the factory maps to null. Duplicate keys yield separate card
     * instances. The result is copied into a new list before it is returned.
     */
    fun buildCards(keys: List<String>): ArrayList<ToolCard> {
        val result = ArrayList<ToolCard>()
        for (pageKey in keys) {
            val card = createCard(pageKey)
            if (card != null) result.add(card)
        }
        return ArrayList(result)
    }

    /**
     * Passes this card's activity to the factory, so child cards share their parent's Activity.
     */
    fun createCard(pageKey: String): ToolCard? {
        return CardFactory.create(activity, pageKey)
    }

    /**
     * 根据 pageKey 生成对应的 ToolCard
     *
     * 如果没有对应的 ToolCard，返回 null
     */
    companion object CardFactory {

        /**
         * Branches are tried top to bottom, and the first decoded string equal to pageKey wins.
         * Every xorDecode above the match is evaluated on each lookup, and if two branches decode
         * to the same text, the later one is never reached. ShareAction branches receive pageKey,
         * so one class serves several keys.
         */
        fun create(activity: Activity, pageKey: String): ToolCard? {
            return when (pageKey) {
                StringDecryptor.xorDecode("", "") -> SettingsCard(activity)
                StringDecryptor.xorDecode("", "") -> ShareAction(activity, pageKey)
                StringDecryptor.xorDecode("", "") -> ShareAction(activity, pageKey)
                StringDecryptor.xorDecode("", "") -> ShareAction(activity, pageKey)
                StringDecryptor.xorDecode("", "") -> PhotoSortAction(activity)
                StringDecryptor.xorDecode("", "") -> CleanerPanelD(activity)
                StringDecryptor.xorDecode("", "") -> CleanerPanelC(activity)
                StringDecryptor.xorDecode("", "") -> PhotoTrashAction(activity)
                StringDecryptor.xorDecode("", "") -> CleanerPanelE(activity)
                StringDecryptor.xorDecode("", "") -> PhotoGroupAction(activity)
                StringDecryptor.xorDecode("", "") -> CleanerPanelF(activity)
                StringDecryptor.xorDecode("", "") -> DialogAction(activity)
                StringDecryptor.xorDecode("", "") -> CleanerPanelA(activity)
                StringDecryptor.xorDecode("", "") -> CleanerPanelB(activity)
                StringDecryptor.xorDecode("", "") -> PhotoTagAction(activity)
                StringDecryptor.xorDecode("", "") -> ShareAction(activity, pageKey)
                StringDecryptor.xorDecode("", "") -> PhotoShareAction(activity)
                StringDecryptor.xorDecode("", "") -> PhotoCleanAction(activity)
                StringDecryptor.xorDecode("", "") -> PhotoLockAction(activity)
                StringDecryptor.xorDecode("", "") -> PhotoCleanCardFirst(activity)
                StringDecryptor.xorDecode("", "") -> ShareAction(activity, pageKey)
                StringDecryptor.xorDecode("", "") -> ShareAction(activity, pageKey)
                StringDecryptor.xorDecode("", "") -> PhotoCleanCardThird(activity)
                StringDecryptor.xorDecode("", "") -> PhotoCleanCardSecond(activity)
                else -> null
            }
        }
    }

}
