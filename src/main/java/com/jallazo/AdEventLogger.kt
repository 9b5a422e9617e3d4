/*
 * Writes one verbose log line under the AdsProvider tag for each ad callback: clicked, dismissed,
 * failed to show, paid, rewarded and shown. Every line starts with the callback name followed by a
 * shared description of the ad item.
 */
package com.jallazo

import com.jallazo.item.AdItem
import logging.AppLog

object AdEventLogger {
    /**
     * Builds that description from the item's type, source, mediation and unit id; for example
     * type Banner, source admob, mediation none and unit id u1 give AdItem.Banner(source=admob,
     * mediation=none, unitId=u1).
     */
    private fun logPrefix(adItem: AdItem) = "AdItem.${adItem.type}" +
                "(source=${adItem.source}" +
                ", mediation=${adItem.mediation}" +
                ", unitId=${adItem.unitId})"

    @JvmStatic
    fun logAdClicked(adItem: AdItem) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdClicked ${logPrefix(adItem)}")
    }

    @JvmStatic
    fun logAdDismissed(adItem: AdItem) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdDismissed ${logPrefix(adItem)}")
    }

    @JvmStatic
    fun logAdFailedToShow(adItem: AdItem, error: String) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdFailedToShow ${logPrefix(adItem)}, error=$error")
    }

    @JvmStatic
    fun logAdPaid(adItem: AdItem, revenue: AdRevenueSource) {
        // Appends the amount and currency taken from the revenue source after the description.
        AppLog.logger.withTag("AdsProvider").verbose("onAdPaid ${logPrefix(adItem)}" +
                ", revenue=${revenue.revenue}, currency=${revenue.currency}")
    }

    @JvmStatic
    fun logAdRewarded(adItem: AdItem) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdRewarded ${logPrefix(adItem)}")
    }

    @JvmStatic
    fun logAdShown(adItem: AdItem) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdShowed ${logPrefix(adItem)}")
    }
}
