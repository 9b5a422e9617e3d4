/*
 * When toggled, this card logs an analytics event and then opens PhotoScanAltEntryActivity from
 * the card's activity. The toggled flag decides the event category. Its icon and title come from
 * fixed resources.
 */
package app.dashboard.items

import android.app.Activity
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanAltEntryActivity
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.Locale

class PhotoCleanCardThird(activity: Activity) : ToolCard(activity) {

    override val iconRes: Int
        get() = R.drawable.j7

    override val titleRes: Int
        get() = R.string.iw

    override val subtitleRes: Int
        get() = R.drawable.j7

    override fun onToggle(toggled: Boolean) {
        // The category is chosen by the toggled flag. The other two event arguments stay the same
        // in both cases.
        val eventCategory = if (toggled) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
        // A fixed locale is used for formatting, so the label does not depend on the device's
        // locale settings.
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            String.format(Locale.CHINA, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")),
            eventCategory
        )
        // The screen is opened only after the event has been logged.
        PhotoScanAltEntryActivity.start(
            activity,
            StringDecryptor.xorDecode("", ""),
            ""
        )
    }
}
