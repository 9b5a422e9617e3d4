/*
 * Hosts a RatingBar in a prompt dialog whose title changes as the rating changes: one string below
 * five stars, another at five or more.
 */
package com.sysaza.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.media3.common.v0_2
import app.databinding.PromptDialogBinding
import app.di.Analytics
import com.applovin.mediation.nativeAds.a_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R

class FiveStarDialog : BaseDialog<PromptDialogBinding>() {
    var ratingListener: SubmitListener? = null
    /**
     * The caller assigns this before configureDialog, which installs it once; a null value
     * installs no key handling.
     */
    var keyListener: DialogInterface.OnKeyListener? = null

    override val layoutId: Int
        get() = R.layout.c0

    override fun configureDialog(bundle: Bundle?) {
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener(keyListener)
        binding!!.dialogView.setListener(object : RatingBar.RatingListener {
            override fun onRatingChanged(rating: Int) {
                // RatingBar reports one-based ratings, so values 1 to 4 show one title and 5 or
                // above show the other.
                binding!!.titleText.setText(if (rating < 5) R.string.lz else R.string.m0)
            }

            override fun onRatingTouchStart() {
            }
        })

        binding!!.titleText.setOnClickListener(a_2(this, 5))
        v0_2.B(
            "",
            "",
            Analytics.getInstance(),
            StringDecryptor.xorDecode("", ""),
        )
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    fun interface SubmitListener {
        fun onSubmit()
    }
}
