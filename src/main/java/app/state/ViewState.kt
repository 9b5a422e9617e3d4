/*
 * Sealed MVI view states carry a title, a text, or the empty singleton.
 */
package app.state

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.mvi.MviIntent

sealed class ViewState : MviIntent {

    data class TitleState(val title: String) : ViewState() {
        /**
         * The decoded prefix is followed by the value and a closing parenthesis.
         */
        override fun toString(): String = StringDecryptor.xorDecode("", "") + title + ')'
    }

    data class TextState(val text: String) : ViewState() {
        override fun toString(): String = StringDecryptor.xorDecode("", "") + text + ')'
    }

    /**
     * Equality is decided only by type and the hash is a fixed constant, so every EmptyState
     * reference compares equal and hashes the same.
     */
    object EmptyState : ViewState() {
        override fun equals(other: Any?): Boolean = other is EmptyState

        override fun hashCode(): Int = -1335533703

        override fun toString(): String = StringDecryptor.xorDecode("", "")
    }

}
