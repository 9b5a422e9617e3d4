package com.sysaza.cleaner.app

import com.adjust.sdk.AdjustAttribution
import prefs.PrefsStore

/**
 * The app's merged one-argument lambdas, picked by index. Only the cases written so far are here:
 * 0 keeps the network of the attribution Adjust reports as the install's channel
 * ([channel.ChannelUtils.getChannel]); 3, 4 and 7 take the result of showing an interstitial and do nothing with it.
 */
class CallbackFactory(private val index: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val network = (arg as AdjustAttribution).network
                if (!network.isNullOrEmpty()) PrefsStore.putString("key_channel", network, null)
            }
            // The results of showing an ad, which the callers handle themselves
            3, 4, 7 -> Unit
            else -> throw IllegalStateException("CallbackFactory: no case $index")
        }
    }
}
