package com.jallazo.provider

import android.content.Context
import com.jallazo.AdRequest

/** A placement asked for from a screen (or the application) that can host the ad. */
class ProviderRequest(val activity: Context, val placement: AdRequest) {
    val request: AdRequest get() = placement

    override fun toString(): String = "ProviderRequest(request=$placement)"
}
