package com.jallazo.source

import android.content.Context
import com.jallazo.AdFormat
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderResult

/** One ad network behind the provider. */
interface AdSource {
    fun initialize(context: Context)

    /** Loads one ad of [format] from [unit]; [callback] gets the ad or the network's failure. */
    fun load(context: Context, unit: UnitId, format: AdFormat, callback: (ProviderResult<AdItem>) -> Unit)
}
