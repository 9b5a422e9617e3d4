package com.ironsource.mediationsdk

import android.content.Context
import com.jallazo.AdFormat
import com.jallazo.AdRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.DensityUtils

/** The app's merged lambdas; [id] picks the case. */
class a0_2(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // the gap between rows of app.ui.spacing.SpacingDecoration, in pixels
        6 -> DensityUtils.dpToPx(AppContext.getAppContext(), 8f)
        // the interstitial placement shown while a process is stopped (AppProcessStopAdActivity)
        7 -> AdRequest(StringDecryptor.xorDecode("", ""), AdFormat.Interstitial)
        // the system's NotificationManager
        15 -> AppContext.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)
        else -> throw IllegalArgumentException("case $id")
    }
}
