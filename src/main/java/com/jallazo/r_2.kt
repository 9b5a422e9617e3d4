/*
 * A four-argument function that requires first to be a Boolean, then returns Unit.
 */
package com.jallazo

class r_2 : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        first as Boolean
        return Unit
    }
}
