/*
 * Wraps a suspend block that collects the given Flow of AdResponse to completion without handling
 * its values, exposed as a two-argument suspend function of a CoroutineScope. invoke builds a
 * fresh instance through create and starts it with a successful Unit result. invokeSuspend then
 * moves through label states, and resuming it re-enters with label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.sysaza.cleaner.app.ads

import com.jallazo.AdResponse
import com.sysaza.cleaner.app.StringDecryptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class CollectFlowLambda(@JvmField val flow: Flow<AdResponse>, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            label = 1
            // If collection suspends, this returns that marker; the later resume takes the label 1
            // branch, which rethrows any collection failure.
            return (suspend { flow.collect() }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
        } else if (label == 1) {
            return result.getOrThrow()
        } else {
            // Any label other than 0 or 1 is a state this class never sets.
            throw IllegalStateException(StringDecryptor.xorDecode("", ""))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectFlowLambda(flow, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CollectFlowLambda).invokeSuspend(Result.success(Unit))
}
