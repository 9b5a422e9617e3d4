/*
 * When toggled, this card logs an analytics event and then opens PhotoScanEntryActivity from the
 * card's activity. The event's category depends on the toggled flag. Its icon and title come from
 * fixed resources.
 */
package app.dashboard.items

import android.app.Activity
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanEntryActivity
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.Locale

class PhotoCleanCardFirst(activity: Activity) : ToolCard(activity) {

    override val iconRes: Int
        get() = R.drawable.j1

    override val titleRes: Int
        get() = R.string.iu

    override val subtitleRes: Int
        get() = R.drawable.j1

    override fun onToggle(toggled: Boolean) {
        // The toggled flag chooses which of two category arguments is passed to logEvent.
        val eventCategory = if (toggled) StringDecryptor.xorDecode("", "") else StringDecryptor.xorDecode("", "")
        // The label is formatted with a fixed locale, so it does not vary with the device's
        // default locale.
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            String.format(Locale.CHINA, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")),
            eventCategory
        )
        // The screen starts only after the event has been logged.
        PhotoScanEntryActivity.start(
            activity,
            StringDecryptor.xorDecode("", ""),
            ""
        )
    }
}
