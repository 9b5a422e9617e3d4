package com.facebook.login

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.sysaza.cleaner.app.CallbackFactory

/** The app's attribution listener: hands each attribution Adjust reports to [callback]. */
class t_2(private val callback: CallbackFactory<Unit>) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        callback(attribution)
    }
}
