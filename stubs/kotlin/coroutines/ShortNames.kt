// Stand-in names for the Kotlin standard library's coroutine context types, under the shortened
// names the decompiled code imports (i_2 = CoroutineContext, f_2 = ContinuationInterceptor,
// k_2 = EmptyCoroutineContext, d_2 = a context joined of a left part and one element).
package kotlin.coroutines

typealias i_2 = CoroutineContext
typealias f_2 = ContinuationInterceptor
typealias k_2 = EmptyCoroutineContext

/** The context made of [left] followed by [element]. */
fun d_2(element: CoroutineContext, left: CoroutineContext): CoroutineContext = left + element
