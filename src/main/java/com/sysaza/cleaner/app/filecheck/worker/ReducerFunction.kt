/*
 * Packs three two-argument functions into one class, chosen by the kind given at construction.
 * Kind 0 compares VideoCategoryItem values by id, kind 1 joins a context element onto a running
 * string, and every other kind merges one element into an accumulated context. Arguments are cast
 * to what the branch expects, so a mismatched call throws ClassCastException. The private
 * extensions at the end rename minusKey, get, ContinuationInterceptor.Key and k_2 for the third
 * branch.
 */
package com.sysaza.cleaner.app.filecheck.worker

import com.sysaza.cleaner.app.main.adapter.VideoCategoryItem
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.d_2
import kotlin.coroutines.f_2
import kotlin.coroutines.i_2
import kotlin.coroutines.k_2

class ReducerFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val left = a as VideoCategoryItem
                val right = b as VideoCategoryItem
                return left.id.compareTo(right.id)
            }
            1 -> {
                val carry = a as String
                val element = b as CoroutineContext.Element
                // Folding A then B from an empty string gives "A" and then "A, B"; no separator
                // comes before the first element.
                return if (carry.isEmpty()) {
                    element.toString()
                } else {
                    StringBuilder().append(carry).append(", ").append(element).toString()
                }
            }
            else -> {
                val acc = a as i_2
                val element = b as CoroutineContext.Element
                var toAdd: i_2 = element
                // Any element with the same key is removed first, and if nothing else remains the
                // element alone is returned. Otherwise a ContinuationInterceptor found in the
                // remainder becomes the first argument of the outermost d_2.
                val minusKey = acc.t0(element.key)
                val empty = k_2.a
                if (minusKey === empty) return toAdd
                val interceptor: f_2? = minusKey.b(f_2.Z7)
                if (interceptor == null) {
                    return d_2(element, minusKey)
                }
                val left = minusKey.t0(f_2.Z7)
                if (left === empty) {
                    return d_2(interceptor, toAdd)
                }
                return d_2(interceptor, d_2(element, left))
            }
        }
    }
}

private fun i_2.t0(key: CoroutineContext.Key<*>): i_2 = minusKey(key)
private fun <E : CoroutineContext.Element> i_2.b(key: CoroutineContext.Key<E>): E? = get(key)
private val ContinuationInterceptor.Key.Z7: ContinuationInterceptor.Key get() = ContinuationInterceptor.Key
private val k_2.a: i_2 get() = k_2
