/*
 * A status row bound to an inflated data-binding layout, with a left icon, a label, a progress bar
 * and a right icon. The constructor reads the icon, text, text visibility and icon size from
 * styled attributes. Afterwards showLoading and showContent switch between the progress bar and
 * the right icon, setScanText replaces the label, and start and clearAnimation control the icon's
 * animation.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.sysaza.cleaner.app.MbridgeResourceIds
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ProgressItemBinding

class ScanStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated straight into this view, and initialised before the init block, so the binding
     * exists when the attributes are applied.
     */
    var mBinding: ProgressItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hf, this, true, null)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, MbridgeResourceIds.StyleableIds.styleableGroupA)

        // Attribute indexes are 0 for the icon, 1 for its size, 2 for the text and 3 for text
        // visibility. Each has a default when missing.
        val iconRes = typedArray.getResourceId(
            0,
            R.drawable.j4)
        val textRes = typedArray.getResourceId(
            2,
            R.string.ot)
        val showText = typedArray.getBoolean(
            3,
            true)
        val iconSize = typedArray.getDimensionPixelSize(
            1,
            -1)
        typedArray.recycle()

        mBinding.leftIcon.setImageResource(iconRes)
        mBinding.labelView.setText(textRes)
        mBinding.labelView.visibility = if (!showText) View.GONE else View.VISIBLE

        // Only a positive size overrides the layout, so the -1 default keeps the icon's inflated
        // dimensions.
        if (iconSize > 0) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.constrainWidth(mBinding.leftIcon.id, iconSize)
            constraintSet.constrainHeight(mBinding.leftIcon.id, iconSize)
            constraintSet.applyTo(this)
            mBinding.leftIcon
        }
    }

    fun showLoading() {
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.rightIcon.visibility = View.GONE
    }

    fun showContent() {
        // INVISIBLE keeps the progress bar's space, while showLoading removes the right icon with
        // GONE.
        mBinding.progressBar.visibility = View.INVISIBLE
        mBinding.rightIcon.visibility = View.VISIBLE
    }

    fun setScanText(text: String) {
        mBinding.labelView.setText(text)
        // Shows the label even if the showText attribute hid it.
        mBinding.labelView.visibility = View.VISIBLE
    }

    /** Spins the icon while the scan runs; clearAnimation() stops it. */
    fun start() {
        mBinding.leftIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.m))
    }

    override fun clearAnimation() {
        // Also stops the icon's own animation, which the view's clearAnimation alone would not
        // reach.
        super.clearAnimation()
        mBinding.leftIcon.clearAnimation()
    }
}
