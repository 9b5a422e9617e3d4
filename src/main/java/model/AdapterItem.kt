package model

import android.graphics.drawable.Drawable

/** An activity that can send the feedback mail; [whitelisted] apps are listed first. */
class AdapterItem {
    @JvmField var label: String? = null
    @JvmField var icon: Drawable? = null
    @JvmField var packageName: String = ""
    @JvmField var activityName: String = ""
    @JvmField var whitelisted: Boolean = false
}
