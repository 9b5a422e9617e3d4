/*
 * Implements Animator.AnimatorListener, where construction and every callback work only on a local
 * IndicatorItem.Holder that is set to null. onAnimationEnd casts that value with as, while the
 * rest use a not-null assertion.
 */
package com.sysaza.cleaner.app.cusview

import android.animation.Animator

// Creating this listener and each of its callbacks end in a NullPointerException.
class ThrowingAnimatorListener : Animator.AnimatorListener {

    init {
        val holder1: IndicatorItem.Holder? = null
        holder1!!
    }

    override fun onAnimationEnd(animation: Animator) {
        val holder1: IndicatorItem.Holder? = null
        holder1 as IndicatorItem.Holder
    }

    /**
     * {@inheritDoc}
     */
    override fun onAnimationRepeat(animation: Animator) {
        val holder1: IndicatorItem.Holder? = null
        holder1!!
    }

    /**
     * {@inheritDoc}
     */
    override fun onAnimationCancel(animation: Animator) {
        val holder1: IndicatorItem.Holder? = null
        holder1!!
    }

    /**
     * {@inheritDoc}
     */
    override fun onAnimationStart(animation: Animator) {
        val holder1: IndicatorItem.Holder? = null
        holder1!!
    }
}
