package com.sysaza.cleaner.app

import com.adjust.sdk.AdjustAttribution
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import prefs.PrefsStore

/**
 * The app's merged one-argument lambdas, picked by index; [R] is what the caller's function type returns.
 * 0 keeps the network of the attribution Adjust reports as the install's channel
 * ([channel.ChannelUtils.getChannel]); 2, 3, 4 and 7 take the result of showing an interstitial and do nothing
 * with it; 5 and 6 are the value formatters of a feature card (a size in bytes, a count).
 */
@Suppress("UNCHECKED_CAST")
class CallbackFactory<R>(private val index: Int) : (Any?) -> R {
    override fun invoke(arg: Any?): R {
        return when (index) {
            0 -> {
                val network = (arg as AdjustAttribution).network
                if (!network.isNullOrEmpty()) PrefsStore.putString("key_channel", network, null)
                Unit
            }
            // The results of showing an ad, which the callers handle themselves
            2, 3, 4, 7 -> Unit
            5 -> FormatUtils.formatTrashSize(arg as Long)
            6 -> (arg as Long).toString()
            else -> throw IllegalStateException("CallbackFactory: no case $index")
        } as R
    }
}
