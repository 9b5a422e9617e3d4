/*
 * A tool card with only a title; its icon and subtitle resources are 0 and toggling does nothing.
 */
package app.dashboard.items

import android.app.Activity
import com.sysaza.phone.manager.robo.ai.fa.R

class EmptyCard(activity: Activity) : ToolCard(activity) {

    override val iconRes: Int
        get() = 0

    override val titleRes: Int
        get() = R.string.p6

    override val subtitleRes: Int
        get() = 0

    override fun onToggle(toggled: Boolean) {}
}
