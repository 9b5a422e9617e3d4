/*
 * Shows a general-purpose dialog whose texts, visibility, click handlers, key handling and
 * cancelability are all read from one DialogConfig. Callers fill that config through Builder,
 * whose build() hands the same DialogConfig instance to a new CommonDialog.
 * BaseDialog.onViewCreated later calls configureDialog, which copies each config field onto the
 * matching view in the binding. If no config is present at that point, the dialog dismisses itself
 * instead.
 */
package com.sysaza.cleaner.app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ListRowBinding

class CommonDialog() : BaseDialog<ListRowBinding>() {
    /**
     * Get dialog configuration
     *
     * @return dialog configuration
     */
    var config: DialogConfig? = null
        get() = field

    /**
     * Common dialog
     *
     * @param config [DialogConfig]
     */
    constructor(config: DialogConfig?) : this() {
        // Only this constructor sets config. A CommonDialog made with the no-argument constructor,
        // which is also the one the fragment framework uses when it recreates fragments, has a
        // null config and dismisses itself in configureDialog.
        this.config = config
    }

    /**
     * Get layout resource id
     *
     * @return layout resource id
     */
    override val layoutId: Int
        get() = R.layout.bw

    /**
     * Configure dialog
     *
     * @param savedInstanceState
     */
    override fun configureDialog(savedInstanceState: Bundle?) {
        // Without a config there is nothing to show, so the dialog closes right away and none of
        // the view setup below runs.
        if (config == null) {
            dismissAllowingStateLoss()
            return
        }

        if (binding != null && binding!!.titleView != null) {
            binding!!.titleView.setText(config!!.title)
        }

        if (binding != null && binding!!.messageView != null) {
            // TextUtils.isEmpty treats null and "" alike, so a message left unset hides
            // messageView instead of showing an empty row.
            binding!!.messageView.setVisibility(if (!TextUtils.isEmpty(config!!.message)) View.VISIBLE else View.GONE)
        }

        if (binding != null && binding!!.messageView != null) {
            binding!!.messageView.setText(config!!.message)
        }

        if (binding != null && binding!!.messageView != null) {
            binding!!.messageView.setTextColor(config!!.buttonColor)
        }

        if (binding != null && binding!!.positiveLayout != null) {
            binding!!.positiveLayout.setVisibility(if (!TextUtils.isEmpty(config!!.positiveText)) View.VISIBLE else View.GONE)
        }

        if (binding != null && binding!!.positiveView != null) {
            binding!!.positiveView.setText(config!!.positiveText)
        }

        if (binding != null && binding!!.negativeLayout != null) {
            binding!!.negativeLayout.setVisibility(if (!TextUtils.isEmpty(config!!.negativeText)) View.VISIBLE else View.GONE)
        }

        if (binding != null && binding!!.negativeView != null) {
            binding!!.negativeView.setText(config!!.negativeText)
        }

        if (binding != null && binding!!.secondButton != null) {
            binding!!.secondButton.setText(config!!.hintText)
        }

        if (binding != null && binding!!.secondButton != null) {
            binding!!.secondButton.setVisibility(if (!TextUtils.isEmpty(config!!.hintText)) View.VISIBLE else View.GONE)
        }

        if (binding != null && binding!!.firstButton != null) {
            binding!!.firstButton.setText(config!!.neutralText)
        }

        // One flag drives both firstButton and its divider so they always appear or disappear
        // together.
        val isNeutralVisible = !TextUtils.isEmpty(config!!.neutralText)
        if (binding != null && binding!!.firstButton != null) {
            binding!!.firstButton.setVisibility(if (isNeutralVisible) View.VISIBLE else View.GONE)
        }

        if (binding != null && binding!!.firstButtonDivider != null) {
            binding!!.firstButtonDivider.setVisibility(if (isNeutralVisible) View.VISIBLE else View.GONE)
        }

        // Unlike the other buttons, thirdButton's visibility depends on whether a listener exists,
        // not on any text.
        if (binding != null && binding!!.thirdButton != null) {
            binding!!.thirdButton.setVisibility(if (config!!.neutralListener != null) View.VISIBLE else View.GONE)
        }

        // The listener is attached even when the button is hidden. firstButton shows neutralText
        // but clicks go to positiveListener, the pair that Builder.setFirstButton fills together.
        if (config!!.positiveListener != null) {
            binding!!.firstButton.setOnClickListener(config!!.positiveListener)
        }

        if (config!!.negativeListener != null) {
            binding!!.secondButton.setOnClickListener(config!!.negativeListener)
        }

        if (config!!.neutralListener != null) {
            binding!!.thirdButton.setOnClickListener(config!!.neutralListener)
        }

        if (config!!.keyListener != null) {
            // getDialog() is non-null here because configureDialog runs from onViewCreated, after
            // the dialog has been created.
            getDialog()!!.setOnKeyListener(config!!.keyListener)
        }

        // Applied last, this overrides any cancelable value set earlier.
        setCancelable(config!!.cancelable)
    }

    /**
     * Builder for dialog configuration
     */
    class Builder {
        /**
         * Get dialog configuration
         *
         * @return dialog configuration
         */
        val config: DialogConfig

        /**
         * Set first button
         *
         * @param firstButton                button text
         * @param firstButtonClickListener [View.OnClickListener]
         */
        fun setFirstButton(
            firstButton: String?,
            firstButtonClickListener: View.OnClickListener?
        ) {
            // configureDialog reads neutralText as firstButton's label and positiveListener as its
            // click handler.
            config.neutralText = firstButton
            config.positiveListener = firstButtonClickListener
        }

        /**
         * Set second button
         *
         * @param secondButton                button text
         * @param secondButtonClickListener [View.OnClickListener]
         */
        fun setSecondButton(
            secondButton: String?,
            secondButtonClickListener: View.OnClickListener?
        ) {
            // configureDialog reads hintText as secondButton's label and uses it for visibility,
            // and negativeListener as its click handler.
            config.hintText = secondButton
            config.negativeListener = secondButtonClickListener
        }

        /**
         * Set text color default
         */
        fun setTextColorDefault() {
            // configureDialog applies buttonColor as the text color of messageView.
            config.buttonColor =
                ContextCompat.getColor(AppContext.appContext, R.color.de)
        }

        /**
         * Constructor
         */
        init {
            config = DialogConfig()
        }

        /**
         * Build dialog
         *
         * @return [CommonDialog]
         */
        fun build(): CommonDialog {
            // The dialog keeps a reference to this config rather than a copy, so setter calls made
            // after build() still take effect if they happen before configureDialog runs.
            return CommonDialog(config)
        }
    }
}
