/*
 * Gates ad requests on a cooldown that is tracked per format, logging the request instead of
 * showing the ad while that format is still cooling down.
 */
package app.ui

import androidx.media3.common.v0_2
import logging.AppLog
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.StringDecryptor

/**
 *** 该类为广告业务相关逻辑类
 */
object AdManager {
    /**
     * Logs and returns while the request's format is still cooling down; otherwise hands the request to the ad provider.
     */
    @JvmStatic
    fun showAd(providerRequest: ProviderRequest) {
        // This takes the loader from the other AdManager object in the ads package, which has the
        // same simple name as this one.
        val adProvider = com.sysaza.cleaner.app.ads.AdManager.adLoader
        val remainingCooldown = ProviderCallbacks.getRemainingCooldown(adProvider, providerRequest.request.format)
        // Any positive remainder skips the request. Zero or less passes it to setup.
        if (remainingCooldown > 0) {
            val logger = AppLog.logger
            // The log line joins the request tag, its format and the remaining cooldown with
            // decoded separators.
            logger.info(
                v0_2.q("", "", logger)
                    .append(providerRequest.request.tag)
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(providerRequest.request.format)
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(remainingCooldown)
                    .append(StringDecryptor.xorDecode("", ""))
                    .toString()
            )
            return
        }
        adProvider.setup(providerRequest)
    }
}
