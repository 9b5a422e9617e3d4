package com.jallazo.item

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import com.jallazo.AdRequest

/** A native or banner ad that draws itself into a container and is released with its view's lifecycle. */
interface NativeAdItem : DefaultLifecycleObserver {
    fun show(container: ViewGroup, request: AdRequest)
}
