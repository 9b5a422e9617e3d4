/*
 * Card driven by a label: the object AppManagerFeatures.settingsFor returns for that label gives
 * the title, subtitle and icon ids. On toggle, the card tracks an event whose second argument is
 * formatted with the label, then starts the intent that same object builds.
 */
package app.dashboard.items

import android.app.Activity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.battery.AppManagerFeatures
import app.di.Analytics
import java.util.Locale

class ShareAction(val hostActivity: Activity, val label: String) : ToolCard(hostActivity) {

    /**
     * This object is resolved once, at construction; every getter and every toggle afterwards
     * reads the same instance.
     */
    val intentFactory = AppManagerFeatures.settingsFor(label)

    override val titleRes: Int get() = intentFactory.status
    override val subtitleRes: Int get() = intentFactory.level
    override val iconRes: Int get() = intentFactory.level

    override fun onToggle(checked: Boolean) {
        val eventName = if (checked) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
        // Locale.CHINA makes the formatted label string independent of the device's locale.
        Analytics.getInstance().track(StringDecryptor.xorDecode("", ""), String.format(Locale.CHINA, StringDecryptor.xorDecode("", ""), label), eventName)

        hostActivity.startActivity(intentFactory.intentFactory(hostActivity, StringDecryptor.xorDecode("", ""), ""))

    }

    override fun toString(): String =
        StringDecryptor.xorDecode("", "") + label +
            StringDecryptor.xorDecode("", "") + hostActivity +
            StringDecryptor.xorDecode("", "") + intentFactory + ""
}
