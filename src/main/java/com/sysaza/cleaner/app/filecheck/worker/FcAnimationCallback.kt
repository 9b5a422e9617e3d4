/*
 * Links clearing events to the clean screen's animation: when clearing finishes, the Lottie view
 * is allowed one more repeat, and once the animation ends the selected size and the finished flag
 * go to the presenter's updateProgress.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.animation.Animator
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.helper.FileClearHelper
import com.sysaza.cleaner.lib.log.Logger
import app.databinding.CleanActivityBinding

/**
 * 清理动画回调监听类
 */
class FcAnimationCallback(private val owner: CleanPresenter) : FileClearHelper.ClearCallback {
    override fun onClearStart() {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
    }

    override fun onClearFinished(finished: Boolean) {
        // Needs owner.activity to be set and its binding to be a CleanActivityBinding, or this
        // line throws.
        val binding = (owner.activity!!.binding as CleanActivityBinding).animationLayout
        binding.lottieView.repeatCount = 1
        // Each call adds a new listener, and each listener keeps its own finished flag.
        binding.lottieView.addAnimatorListener(AnimationEndListener(owner, finished))
    }

    private class AnimationEndListener(private val owner: CleanPresenter, private val finished: Boolean) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            owner.updateProgress(owner.getSelectedSize(), finished)
        }

    }
}
