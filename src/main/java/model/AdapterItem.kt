package model

import android.graphics.drawable.Drawable

/** An app activity that can receive the feedback mail; [selected] marks the preferred mail apps, listed first. */
class AdapterItem {
    @JvmField
    var label: String? = null
    @JvmField
    var icon: Drawable? = null
    @JvmField
    var packageName: String = ""
    @JvmField
    var activityName: String = ""
    @JvmField
    var selected: Boolean = false
}
