package com.sysaza.cleaner.app.ads

import android.util.Log
import com.jallazo.AdResponse
import com.jallazo.item.AdItem
import com.jallazo.provider.AdProvider
import com.jallazo.provider.ProviderCallbacks
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import kotlinx.coroutines.flow.o5_2

class ProviderWrapper(delegate: AdProvider) : ProviderCallbacks {
    @JvmField
    val delegate: ProviderCallbacks = delegate

    suspend fun <T : AdItem> load(): ProviderResult<T> {
        val result: ProviderResult<T> = (delegate as AdProvider).load()

        if (result is ProviderResult.Error<*>) {
            Log.w(AdMgr.TAG, result.message.toString())
        }

        return result
    }

    override fun setup(request: ProviderRequest) {
        delegate.setup(request)
    }

    override fun <T : AdItem> request(request: ProviderRequest): ProviderResult<T> {
        return delegate.request(request)
    }

    override fun getState(): o5_2<AdResponse> {
        return delegate.getState()
    }
}
