package com.sysaza.cleaner.app

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DetailPageBinding
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.DensityUtils

/** The app's merged lazy initialisers; [index] picks the case, [target] is the object that owns the value. */
class LambdaDispatcher(private val target: Any, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // the page's analytics parameter, passed in by whoever opened the battery page
        2 -> (target as Activity).intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
        // the binding of the battery detail page, whose layout the activity has already set
        3 -> DataBindingUtil.bind<DetailPageBinding>(
            (target as Activity).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )!!
        // the gap above the first and below the last row of app.ui.spacing.SpacingDecoration, in pixels
        8 -> DensityUtils.dpToPx(AppContext.getAppContext(), 16f)
        else -> throw IllegalStateException("LambdaDispatcher: no case $index")
    }
}
