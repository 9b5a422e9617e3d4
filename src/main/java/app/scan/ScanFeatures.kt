package app.scan

import android.app.Activity

/**
 * The shortcut panels' action. The panels carry no title, icon or screen of their own in this
 * build (all their resources are 0), so there is no screen to open: the tap is taken and nothing starts.
 */
object ScanFeatures {
    @JvmStatic
    fun launch(activity: Activity) {
    }
}
