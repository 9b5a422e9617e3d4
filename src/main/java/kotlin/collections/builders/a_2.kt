/*
 * Abstract mutable set of map entries that sends contains to the abstract b and remove to c, which
 * by default falls back to the inherited removal.
 */
package kotlin.collections.builders

import kotlin.collections.AbstractMutableSet

internal abstract class a_2<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean = b(element)

    abstract fun b(element: Map.Entry<K, V>): Boolean

    @Suppress("UNCHECKED_CAST")
    open fun c(element: Map.Entry<*, *>): Boolean = super.remove(element as E)

    final override fun remove(element: E): Boolean = c(element)
}
