package com.sysaza.cleaner.app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.EmptyBinding

class AdLoadingDialog : BaseDialog<EmptyBinding>() {
    /**
     * Get layout resource id
     *
     * @return layout resource id
     */
    override val layoutId: Int
        get() = R.layout.bv

    /**
     * Configure dialog
     *
     * @param savedInstanceState
     */
    override fun configureDialog(savedInstanceState: Bundle?) {
        isCancelable = false
    }

    /**
     * Applies the fixed window size of the loading dialog
     *
     * @param view      [View]
     * @param savedInstanceState [Bundle]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = getDialog()
        val window = dialog!!.window
        val params = window!!.attributes
        params.dimAmount = 0.8f // 0 is transparent, 1 is black
        params.width = DensityUtils.dpToPx(context, 160f)
        params.height = DensityUtils.dpToPx(context, 142f)
        params.gravity = Gravity.CENTER
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = params
    }
}
