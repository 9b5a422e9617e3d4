/*
 * Shows a non-cancelable confirmation dialog. Callers set its text fields and mode before showing
 * it. configureDialog then writes positiveText, negativeText, title and content into the binding.
 * It switches the layout for mode 8, shrinks the button text for one locale language, and gives
 * each of three controls a DialogButtonListener with its own index. The back key is handled by
 * DialogKeyListener, which dismisses the dialog.
 */
package com.sysaza.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AbstractCardHeaderBinding
import java.util.Locale

class ConfirmDialog : BaseDialog<AbstractCardHeaderBinding>() {
    var title: String? = null

    var content: String? = null

    var negativeText: String? = null

    var positiveText: String? = null

    @JvmField
    var firstClickListener: View.OnClickListener? = null

    @JvmField
    var secondClickListener: View.OnClickListener? = null

    /**
     * Only the value 8 changes the layout in configureDialog; any other value keeps the default
     * layout.
     */
    var mode: Int = DEFAULT_VALUE

    /**
     * Get layout resource id
     *
     * @return layout resource id
     */
    override val layoutId: Int
        get() = R.layout.bx

    /**
     * Configure dialog
     *
     * @param savedInstanceState [Bundle]
     */
    override fun configureDialog(savedInstanceState: Bundle?) {
        setCancelable(false)
        getDialog()!!.setOnKeyListener(DialogKeyListener())
        binding!!.subtitleText.setText(positiveText)
        binding!!.titleText.setText(negativeText)
        binding!!.footerText.setText(title)
        binding!!.valueText.setText(content)
        // Mode 8 hides titleText and the indicator and shows iconImage instead.
        if (mode == 8) {
            binding!!.titleText.setVisibility(View.GONE)
            binding!!.indicatorView.setVisibility(View.GONE)
            binding!!.iconImage.setVisibility(View.VISIBLE)
        }
        // Trim leading and trailing whitespace from the language code
        val language = Locale.getDefault().getLanguage()
        // The loop trims characters at or below ' ' from both ends. For " en " it moves start to 1
        // and end to 2, giving "en". For an empty code, end is -1, the loop is skipped and the
        // result is "".
        var start = 0
        var end = language.length - 1
        var startFound = false

        while (start <= end) {
            val index = if (startFound) end else start
            val match = language.get(index) <= ' '
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (!match) {
                    break
                }
                end--
            }
        }
        val lang = language.subSequence(start, end + 1).toString()
        // When the trimmed language matches the decoded code, both button texts shrink to 15sp.
        if (TextUtils.equals(lang, StringDecryptor.xorDecode("", ""))) {
            binding!!.subtitleText.setTextSize(15f)
            binding!!.titleText.setTextSize(15f)
        }

        // The index passed in tells DialogButtonListener which control was tapped: 0 subtitle, 1
        // title, 2 icon.
        binding!!.subtitleText.setOnClickListener(DialogButtonListener(this, 0))
        binding!!.titleText.setOnClickListener(DialogButtonListener(this, 1))
        binding!!.iconImage.setOnClickListener(DialogButtonListener(this, 2))
    }

    internal inner class DialogKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning false for other keys leaves them to the default handling.
            if (dialog == null || keyCode != KeyEvent.KEYCODE_BACK) {
                return false
            }
            // Returning true consumes the back press so only this dismissal happens.
            dismissAllowingStateLoss()
            return true
        }
    }

    /**
     * Dismiss the dialog
     *
     * @param dialog [DialogInterface]
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
