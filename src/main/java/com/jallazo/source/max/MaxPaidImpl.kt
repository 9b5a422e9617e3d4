package com.jallazo.source.max

import com.applovin.mediation.MaxAd

/** A MAX impression's paid event as handed to the app. */
class MaxPaidImpl(val ad: MaxAd)
