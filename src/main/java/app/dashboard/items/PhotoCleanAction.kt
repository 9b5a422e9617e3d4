/*
 * Card that, on each toggle, picks one of two event names from the checked flag and passes it with
 * Analytics.getInstance() to a_2.v. It then opens PhotoSimilarActivity from the card's activity.
 */
package app.dashboard.items

import android.app.Activity
import com.applovin.mediation.adapters.a_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import com.sysaza.phone.manager.robo.ai.fa.R
import app.di.Analytics

class PhotoCleanAction(activity: Activity) : ToolCard(activity) {

    /**
     * The event call comes before the launch, so it runs even if starting the screen throws.
     */
    override fun onToggle(checked: Boolean) {
        val eventName = if (checked) StringDecryptor.xorDecode("",
            "") else StringDecryptor.xorDecode("", "")
        a_2.v("", "", Analytics.getInstance(), StringDecryptor.xorDecode("",
            ""), eventName)

        PhotoSimilarActivity.start(activity, StringDecryptor.xorDecode("",
            ""), "")
    }

    override val iconRes: Int
        get() = R.drawable.j7
    override val titleRes: Int
        get() = R.string.pb
    override val subtitleRes: Int
        get() = R.drawable.j7
}
