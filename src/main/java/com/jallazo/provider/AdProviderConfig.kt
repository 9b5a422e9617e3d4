package com.jallazo.provider

import com.jallazo.AdConfigProvider
import com.jallazo.AdEventListener
import com.jallazo.AdFormat
import com.jallazo.source.AdSource

/** How the app sets up its ad provider: the networks by source key, cache per format, listener and config. */
class AdProviderConfig {
    val providers: MutableMap<String, AdSource> = LinkedHashMap()
    val typeOptions: MutableMap<AdFormat, AdProvider.TypeOption> = LinkedHashMap()
    var eventListener: AdEventListener? = null
    var configProvider: AdConfigProvider? = null
}
