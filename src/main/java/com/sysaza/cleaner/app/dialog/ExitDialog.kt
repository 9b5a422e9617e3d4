/*
 * Shows an exit dialog whose labels and icon come from exitInfo, which must be assigned before the
 * dialog is shown. configureDialog fills the views and attaches ExitDialogClickListener with
 * indices 0 and 1 to the two buttons. It then asks the ad provider's delegate to set up a native
 * ad placement. onResume makes the dialog non-cancelable and dismisses it if exitInfo was never
 * assigned.
 */
package com.sysaza.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AbstractStatsBinding
import app.cache.ui.CacheDialogBase
import kotlinx.coroutines.launch

/**
 * Exit dialog
 */
class ExitDialog : BaseDialog<AbstractStatsBinding>() {
    /**
     * Get exit info
     *
     * @return [CacheDialogBase]
     */
    lateinit var exitInfo: CacheDialogBase

    /**
     * Get layout resource id
     *
     * @return layout resource id
     */
    override val layoutId: Int
        get() = R.layout.by

    /**
     * Configure dialog
     *
     * @param savedInstanceState [Bundle]
     */
    override fun configureDialog(savedInstanceState: Bundle?) {
        // Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException, so setup stops here and onResume later dismisses
        // the dialog.
        if (!::exitInfo.isInitialized) {
            Logger.logError(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            return
        }

        if (binding != null && binding!!.valueText != null) {
            binding!!.valueText.setText(exitInfo.summaryRes)
        }

        if (binding != null && binding!!.footerText != null) {
            binding!!.footerText.setText(exitInfo.hintRes)
        }

        if (binding != null && binding!!.subtitleText != null) {
            binding!!.subtitleText.setText(exitInfo.category)
        }

        if (binding != null && binding!!.subtitleText != null) {
            binding!!.subtitleText.setOnClickListener(ExitDialogClickListener(this, 0))
        }

        if (binding != null && binding!!.titleText != null) {
            binding!!.titleText.setText(exitInfo.threshold)
        }

        if (binding != null && binding!!.titleText != null) {
            binding!!.titleText.setOnClickListener(ExitDialogClickListener(this, 1))
        }

        if (binding != null && binding!!.iconImage != null) {
            binding!!.iconImage.setImageResource(exitInfo.sortOrder)
        }

        // requireContext() throws if the fragment is not attached. At this point it is attached,
        // because the views were just created.
        AdManager.adProvider.delegate.setup(ProviderRequest(requireContext(), AdPlacements.nativeSpot13))
    }

    /**
     * Dismiss the dialog
     *
     * @param dialog [DialogInterface]
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Starts the view coroutine and dismisses the dialog when no exit info is set
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so cancelability is forced off even if something re-enabled
        // it.
        setCancelable(false)
        viewLifecycleOwner.lifecycleScope.launch {
        }
        // configureDialog returned early in this case and left the views empty, so the dialog is
        // closed.
        if (!::exitInfo.isInitialized) {
            Logger.logError(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
