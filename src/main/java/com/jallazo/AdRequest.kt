package com.jallazo

/** One ad placement of the app: its tag (the scene key of the ad config) and the format it shows. */
class AdRequest(val tag: String, val format: AdFormat) {
    override fun toString(): String = "AdRequest(tag=$tag, format=$format)"
}
