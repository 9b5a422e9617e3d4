package com.sysaza.cleaner.app

import com.adjust.sdk.AdjustAttribution
import prefs.PrefsStore

/**
 * The app's merged one-argument lambdas, picked by index. Only the cases written so far are here:
 * 0 keeps the network of the attribution Adjust reports as the install's channel
 * ([channel.ChannelUtils.getChannel]).
 */
class CallbackFactory(private val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val network = (arg as AdjustAttribution).network
                if (!network.isNullOrEmpty()) PrefsStore.putString("key_channel", network, null)
                return Unit
            }
            else -> throw IllegalStateException("CallbackFactory: no case $index")
        }
    }
}
