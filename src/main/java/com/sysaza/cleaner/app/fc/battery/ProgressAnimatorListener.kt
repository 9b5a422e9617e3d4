/*
 * Pushes each animation frame into a progress view on the host screen, which is chosen by kind.
 */
package com.sysaza.cleaner.app.fc.battery

import android.animation.ValueAnimator
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity

class ProgressAnimatorListener(
    private val host: BaseActivity<*>,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue
        // Kind 0 needs a BatteryInfoActivity host and Int values; any other kind needs a
        // ResultActivity host and Float values, or the casts throw.
        when (kind) {
            0 -> (host as BatteryInfoActivity)
                .getBinding().progress.setProgress(value as Int)
            else -> (host as ResultActivity)
                .binding!!.loadingAnimation.setProgress(value as Float)
        }
    }
}
