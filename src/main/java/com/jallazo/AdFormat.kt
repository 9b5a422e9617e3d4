package com.jallazo

/** The kinds of ad a placement asks for. */
enum class AdFormat { Open, Interstitial, Native, Banner, Rewarded }
