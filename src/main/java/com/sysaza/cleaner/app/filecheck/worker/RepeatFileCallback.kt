/*
 * Receives repeat-file cleaning callbacks for RepeatFileCleanWorker, and only the finish callback
 * does anything. When cleaning finishes, the running Lottie animation is set to one more repeat
 * and given an AnimationEndListener. When the animation ends, that listener calls
 * owner.updateProgress with the owner's current progress and false. Start and progress events are
 * ignored.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.animation.Animator
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo
import app.databinding.RepeatFileCleanBinding

class RepeatFileCallback(val owner: RepeatFileCleanWorker) : ICallbackRepeatFileClear {

    override fun onStart() {
    }

    /**
     * The finish code i is not used; the progress update is deferred to the end of the animation
     * rather than made here.
     */
    override fun onFinished(i: Int) {
        (owner.mActivity!!.binding as RepeatFileCleanBinding).animationLayout.lottieView.setRepeatCount(1)
        (owner.mActivity!!.binding as RepeatFileCleanBinding).animationLayout.lottieView.addAnimatorListener(AnimationEndListener(owner))
    }

    override fun onProgress(i: Int, i1: Int, info: RepeatFileInfo) {
    }

    class AnimationEndListener(val owner: RepeatFileCleanWorker) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // currentProgress is read when the animation ends, not when cleaning finished.
            owner.updateProgress(owner.currentProgress, false)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
