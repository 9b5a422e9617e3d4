/*
 * Stores the resume result and sets the sign bit of label. It then calls AdMgr.tryLoadToFinish
 * again with null for the first two arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sysaza.cleaner.app.ads

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TryLoadToFinishContinuation(
    @JvmField val mgr: AdMgr,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return mgr.tryLoadToFinish(null, null, this)
    }
}
