package com.jallazo

/** Outcome of a consent step: code 0 is success, otherwise the consent SDK's error code and message. */
class ConsentResult(val code: Int, val message: String) {
    override fun toString(): String = "ConsentResult(code=$code, message=$message)"
}
