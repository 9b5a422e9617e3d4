package com.jallazo

/** The paid value an ad network reported for one impression. */
abstract class AdRevenueSource(val revenue: Double, val currency: String) {
    abstract fun adUnitId(): String
    abstract fun networkName(): String
    open fun currencyCode(): String = currency
}
