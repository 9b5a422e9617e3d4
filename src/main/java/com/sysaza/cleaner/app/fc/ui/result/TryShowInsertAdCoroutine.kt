/*
 * Waits until the activity is resumed, then loads the insert ad and shows it if the load succeeds.
 * It records the outcome in insertShown, which the animation-end listener checks.
 */
package com.sysaza.cleaner.app.fc.ui.result

import androidx.lifecycle.withResumed
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.ads.AdManager

suspend fun ResultActivity.tryShowInsertAd() {
    lifecycle.withResumed {
        val request = ProviderRequest(this, viewModel!!.insertAdRequest)
        val response = AdManager.loadAd(request)
        if (response is ProviderResult.Success) {
            (response.value as AdItem).show(
                this,
                viewModel!!.insertAdRequest
            ) {
            }
            // This is set as soon as show is called, because the show callback is empty.
            insertShown = true
            return@withResumed
        }
        insertShown = false
        return@withResumed
    }
}
