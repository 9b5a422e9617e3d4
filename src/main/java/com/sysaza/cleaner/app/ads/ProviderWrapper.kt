/*
 * Wraps an AdProvider as ProviderCallbacks and forwards setup, request and getState to it
 * unchanged. load makes the same request, and when the result is a Failure it also logs that
 * failure's message as a warning under AdManager.TAG.
 */
package com.sysaza.cleaner.app.ads

import android.util.Log
import com.jallazo.AdResponse
import com.jallazo.item.AdItem
import com.jallazo.provider.AdProvider
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import kotlinx.coroutines.flow.SharedFlow

class ProviderWrapper(delegate: AdProvider) : ProviderCallbacks {
    /**
     * Typed as ProviderCallbacks, so only that interface's members are reachable through this
     * field.
     */
    @JvmField
    val delegate: ProviderCallbacks = delegate

    fun <T : AdItem> load(request: ProviderRequest): ProviderResult<T> {
        val result: ProviderResult<T> = delegate.request(request)

        if (result is ProviderResult.Failure) {
            Log.w(AdManager.TAG, result.message.toString())
        }

        return result
    }

    override fun setup(request: ProviderRequest) {
        delegate.setup(request)
    }

    override fun <T : AdItem> request(request: ProviderRequest): ProviderResult<T> {
        return delegate.request(request)
    }

    override fun getState(): SharedFlow<AdResponse> {
        return delegate.getState()
    }
}
