package com.sysaza.cleaner.app.ads

import com.jallazo.provider.ProviderRequest
import kotlin.coroutines.Continuation

/** The load step that [TryLoadToFinishContinuation] resumes: loads the requested ad through [AdManager] and returns its result. */
class AdMgr {
    fun tryLoadToFinish(request: ProviderRequest?, scene: Any?, continuation: Continuation<Any?>): Any? =
        request?.let { AdManager.loadAd(it) }
}
