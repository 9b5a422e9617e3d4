package com.ironsource.mediationsdk

import android.content.Context
import com.sysaza.cleaner.lib.utils.AppContext

/** The app's merged lambdas; [id] picks the case. */
class a0_2(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // the system's NotificationManager
        15 -> AppContext.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)
        // SpacingDecoration's gap between two rows, in px
        6 -> com.sysaza.cleaner.lib.utils.DensityUtils.dpToPx(AppContext.getAppContext(), 8f)
        else -> throw IllegalArgumentException("case $id")
    }
}
