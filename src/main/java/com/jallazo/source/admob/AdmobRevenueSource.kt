package com.jallazo.source.admob

import com.jallazo.AdRevenueSource

/** Paid value of an AdMob impression (AdMob reports micros). */
class AdmobRevenueSource(
    revenueMicros: Double,
    currency: String,
    private val unitId: String,
    private val network: String
) : AdRevenueSource(revenueMicros, currency) {
    override fun adUnitId(): String = unitId
    override fun networkName(): String = network
}
