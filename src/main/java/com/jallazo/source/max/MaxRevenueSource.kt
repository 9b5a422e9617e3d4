package com.jallazo.source.max

import com.applovin.mediation.MaxAd
import com.jallazo.AdRevenueSource

/** Paid value of a MAX impression (MAX reports US dollars). */
class MaxRevenueSource(private val ad: MaxAd) : AdRevenueSource(ad.revenue, "USD") {
    val placement: String get() = ad.placement ?: ""
    override fun adUnitId(): String = ad.adUnitId
    override fun networkName(): String = ad.networkName
}
