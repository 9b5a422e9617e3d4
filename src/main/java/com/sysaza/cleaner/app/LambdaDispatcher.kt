package com.sysaza.cleaner.app

import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.DensityUtils

/** The app's merged lazy initialisers, chosen by [index]; [owner] is the object the lazy value belongs to. */
class LambdaDispatcher(private val owner: Any, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // A screen's source detail, passed on by the screen that opened it
            2 -> (owner as BaseActivity<*>).intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
            // A screen's own binding
            3 -> (owner as BaseActivity<*>).binding!!
            // The gap above the first and below the last row of app.ui.spacing.SpacingDecoration, in pixels
            8 -> DensityUtils.dpToPx(AppContext.getAppContext(), 16f)
            else -> throw IllegalStateException("LambdaDispatcher: no case $index")
        }
    }
}
