package app.actions

import android.app.Activity
import android.view.View
import app.dashboard.items.ToolCard
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * A result-page row for the tool named [name]: the tool card's icon and words; a click opens the tool and
 * closes the result page. [path] is the finished function's key, logged with the click.
 */
open class ResultItemWithStatus(val activity: Activity, val name: String, val path: String) : ActionItem {
    private val card: ToolCard? = ToolCard.CardFactory.create(activity, name)

    override fun getType(): Int = 0
    override fun getTitleRes(): Int = card?.titleRes ?: 0
    override fun getSubtitleRes(): Int = card?.subtitleRes ?: 0
    override fun getIconRes(): Int = card?.iconRes ?: 0
    override fun getHintRes(): Int = R.string.k0
    override fun getTrackingId(): String = name
    override fun isAvailable(): Boolean = card != null

    override fun onClick(view: View) {
        card?.onToggle(true)
        Analytics.logEvent(StringDecryptor.xorDecode("", ""), trackingId + StringDecryptor.xorDecode("", ""), path)
        activity.finish()
    }
}
