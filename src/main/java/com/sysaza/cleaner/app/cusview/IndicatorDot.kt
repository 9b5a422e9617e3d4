package com.sysaza.cleaner.app.cusview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** Page dot animation: the selected dot grows, the one left behind shrinks back (reversed interpolator). */
class IndicatorDot : IndicatorItem() {
    override fun animate(view: View) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.5f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.5f)
        ).apply {
            duration = 200
            this@IndicatorDot.interpolator?.let { setInterpolator(it) }
            start()
        }
    }
}
