/*
 * Frame listener that fades the ad container and header from opaque to transparent while shrinking
 * the loading animation to half its starting size.
 */
package com.sysaza.cleaner.app.fc.ui.result

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.databinding.ScreenBinding

// ─── 动画帧监听：淡出广告容器与标题，并收缩加载动画尺寸 ────────────
class ShrinkAnimationListener(
    val host: ResultActivity,
    val startSize: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        (host.binding!! as ScreenBinding).adContainer.alpha = 1f - animator.animatedFraction
        (host.binding!! as ScreenBinding).headerLayout.alpha = 1f - animator.animatedFraction
        val lp: ViewGroup.LayoutParams = (host.binding!! as ScreenBinding).loadingAnimation.layoutParams
        val half = startSize / 2
        // Size is startSize minus half of startSize times the fraction. For startSize 200, a
        // fraction of 0.5 gives 150, and 1.0 gives 100.
        lp.width = (startSize - half * animator.animatedFraction).toInt()
        lp.height = (startSize - half * animator.animatedFraction).toInt()
    }
}
