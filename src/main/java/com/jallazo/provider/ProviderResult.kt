package com.jallazo.provider

/** Result of asking the ad provider for something: the value, or a failure code and message. */
sealed class ProviderResult<out T> {
    class Success<out T>(val value: T) : ProviderResult<T>() {
        override fun toString(): String = "Success($value)"
    }

    class Failure(val code: Int, val message: String = "") : ProviderResult<Nothing>() {
        override fun toString(): String = "Failure(code=$code, message=$message)"
    }

    companion object {
        const val SKIPPED = 2
        const val NO_FILL = 4
        const val NO_NETWORK = 7
        const val TIMEOUT = 8
        const val SHOW_FAILED = 10
        const val NO_CACHE = 13
    }
}
