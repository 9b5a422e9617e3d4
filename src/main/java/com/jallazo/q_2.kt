/*
 * A one-argument function that ignores its input and always returns null.
 */
package com.jallazo

class q_2 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
