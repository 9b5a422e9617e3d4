/*
 * A two-argument function that ignores both inputs and always returns 1.
 */
package com.jallazo

class p_2 : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return 1
    }
}
