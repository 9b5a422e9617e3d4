/*
 * Sealed MVI intents carry either a filter string, a boolean flag that defaults to false, or no
 * data at all.
 */
package app.state

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.mvi.MviIntent

sealed class ViewIntent : MviIntent {

    data class FilterIntent(val filter: String) : ViewIntent() {
        /**
         * The decoded prefix is followed by the filter and a closing parenthesis.
         */
        override fun toString(): String = StringDecryptor.xorDecode("", "") + filter + ')'
    }

    data class FlagIntent(val flag: Boolean = false) : ViewIntent() {
        override fun toString(): String = StringDecryptor.xorDecode("", "") + flag + ')'
    }

    /**
     * As a plain class it keeps identity equality, so two separate instances are never equal.
     */
    class DefaultIntent() : ViewIntent()

}
