package com.sysaza.cleaner.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.View
import bindings.EmptyAndRetryBinding
import com.sysaza.phone.manager.robo.ai.fa.R

/** A list's empty state: a short text, a retry button and a button that opens the app's settings. */
class EmptyAndRetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What the two buttons do. */
    interface OnWidgetClickListener {
        fun onRetry(view: View)

        fun onOpenSettings(view: View)
    }

    val binding: EmptyAndRetryBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_empty_and_retry, this, true)
        binding = EmptyAndRetryBinding(null, arrayOf(getChildAt(0)))
    }

    fun setWidgetClickListener(listener: OnWidgetClickListener) {
        binding.retryButton.setOnClickListener { listener.onRetry(it) }
        binding.settingsButton.setOnClickListener { listener.onOpenSettings(it) }
    }
}
