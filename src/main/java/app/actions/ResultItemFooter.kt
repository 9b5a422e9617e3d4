package app.actions

import android.view.View

/** The result list's closing row: an empty frame (view type 2), no action. */
class ResultItemFooter : ActionItem {
    override fun getType(): Int = 2
    override fun getTitleRes(): Int = 0
    override fun getSubtitleRes(): Int = 0
    override fun getIconRes(): Int = 0
    override fun getHintRes(): Int = 0
    override fun onClick(view: View) {}
    override fun getTrackingId(): String = ""
    override fun isAvailable(): Boolean = true
}
