package com.sysaza.cleaner.app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.sysaza.cleaner.app.fc.flavor.VirusFirstConfirm
import kotlinx.coroutines.CompletableDeferred

/** The splash's callback, registered while the splash runs. */
class AppCallback

/** Completes the splash timer when its animation ends. */
class AnimationEndResumer(private val deferred: CompletableDeferred<Unit>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        deferred.complete(Unit)
    }
}

/** Asks for the first virus-scan confirmation, once. */
suspend fun runDeferredVirus(activity: SplashActivity) {
    VirusFirstConfirm.showConfirm(activity.supportFragmentManager)
}
