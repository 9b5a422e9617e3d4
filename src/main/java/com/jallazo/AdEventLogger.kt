package com.jallazo

import com.jallazo.item.AppInfo
import logging.AppLog

object AdEventLogger {
    private fun logPrefix(adItem: AppInfo) = "AdItem.${adItem.type}" +
                "(source=${adItem.source}" +
                ", mediation=${adItem.mediation}" +
                ", unitId=${adItem.unitId})"

    @JvmStatic
    fun logAdClicked(adItem: AppInfo) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdClicked ${logPrefix(adItem)}")
    }

    @JvmStatic
    fun logAdDismissed(adItem: AppInfo) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdDismissed ${logPrefix(adItem)}")
    }

    @JvmStatic
    fun logAdFailedToShow(adItem: AppInfo, error: String) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdFailedToShow ${logPrefix(adItem)}, error=$error")
    }

    @JvmStatic
    fun logAdPaid(adItem: AppInfo, revenue: AdRevenue) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdPaid ${logPrefix(adItem)}" +
                ", revenue=${revenue.revenue}, currency=${revenue.currency}")
    }

    @JvmStatic
    fun logAdRewarded(adItem: AppInfo) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdRewarded ${logPrefix(adItem)}")
    }

    @JvmStatic
    fun logAdShown(adItem: AppInfo) {
        AppLog.logger.withTag("AdsProvider").verbose("onAdShowed ${logPrefix(adItem)}")
    }
}
