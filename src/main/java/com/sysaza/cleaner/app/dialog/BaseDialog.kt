package com.sysaza.cleaner.app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DensityUtils
import listener.DismissListener

/**
 * Base dialog
 *
 * This abstract class serves as the foundation for all dialog fragments in the application.
 * It handles common dialog initialization, layout inflation using DataBinding, and lifecycle management.
 * Key features:
 * - Uses DataBinding for layout inflation
 * - Provides a consistent approach to dialog creation
 * - Handles dialog lifecycle events
 * - Subclasses must implement [layoutId] and [configureDialog]
 *
 * @param BINDING DataBinding class type that extends ViewDataBinding
 */
abstract class BaseDialog<BINDING : ViewDataBinding> : DialogFragment() {
    /**
     * DataBinding instance for the dialog
     * This is initialized in the onCreateView method and provides access to views defined in the layout
     */
    @JvmField
    var binding: BINDING? = null

    /**
     * Dialog dismiss listener
     * Used to notify when dialog is dismissed
     */
    @JvmField
    var dismissListener: DismissListener? = null

    /**
     * Tracking whether dialog has been shown once
     * Used to handle dialog re-showing scenarios
     */
    @JvmField
    var shownOnce: Boolean = false

    /**
     * Tag used for logging
     */
    @JvmField
    val logTag: String = StringDecryptor.xorDecode("", "")

    /**
     * Creates and returns the view hierarchy
     * Uses DataBinding to inflate the layout provided by [layoutId]
     *
     * @param inflater LayoutInflater instance
     * @param container Container for the dialog
     * @param savedInstanceState Previous state if reloading
     * @return Root view of the dialog
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<BINDING>(inflater, layoutId, container, false, null)
        return binding!!.root
    }

    /**
     * Called after view creation
     * Performs common dialog window configuration:
     * - Calls [configureDialog] for subclass-specific configuration
     * - Sets dim amount and dialog size
     * - Sets dialog gravity
     * - Makes background transparent
     *
     * @param view The created view
     * @param savedInstanceState Previous state if reloading
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure dialog parameters
        configureDialog(savedInstanceState)

        // Get dialog window
        val dialog = getDialog()
        val window = dialog!!.window
        val params = window!!.getAttributes()

        // Configure window appearance
        params.dimAmount = 0.8f // 0 is transparent, 1 is black

        // Calculate dialog width based on screen size
        val displayMetrics = context!!.getResources().getDisplayMetrics()
        params.width = (displayMetrics?.widthPixels ?: 0) - DensityUtils.dpToPx(context, 60f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER

        // Make background transparent and apply parameters
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setAttributes(params)
    }

    /**
     * Gets the layout resource ID for this dialog
     * Subclasses must implement this to provide their layout
     *
     * @return The layout resource ID
     */
    abstract val layoutId: Int

    /**
     * Configures the dialog
     * Subclasses must implement this method to perform specific dialog configuration
     *
     * @param savedInstanceState Previous state if reloading
     */
    abstract fun configureDialog(savedInstanceState: Bundle?)

    /**
     * Checks if dialog is currently showing
     * Safe check that handles potential null values
     *
     * @return true if dialog is visible to the user
     */
    val isDialogShowing: Boolean
        get() {
            val dialog: Dialog? = getDialog()
            return dialog != null && dialog.isShowing()
        }

    /**
     * Dismisses the dialog without checking for state loss
     */
    final override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Dismisses the dialog allowing potential state loss
     * Uses a safe approach that catches any exceptions
     */
    final override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            Logger.logDebug(logTag, StringDecryptor.xorDecode("", "") + e)
        }
    }

    /**
     * Called when dialog is being created
     * Standard lifecycle method for fragment initialization
     *
     * @param savedInstanceState Previous state if reloading
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Called when the fragment view is being destroyed
     * Handles potential exceptions during view destruction
     */
    final override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: Exception) {
            Logger.logDebug(logTag, StringDecryptor.xorDecode("", "") + e)
        }
    }

    /**
     * Called when the dialog is being dismissed
     * Notifies any registered dismiss listener
     *
     * @param di The dialog interface that is being dismissed
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    /**
     * Custom show method for the dialog
     * Handles re-showing logic to prevent state issues
     * - Removes previous instances if necessary
     * - Prevents duplicate dialogs
     *
     * @param manager The fragment manager
     * @param tag The tag to identify this dialog instance
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (shownOnce) {
            // Clean up previous state
            manager.executePendingTransactions()

            // Remove if already added
            if (isAdded || manager.findFragmentByTag(tag) != null) {
                val transaction = manager.beginTransaction()
                transaction.remove(this)
                transaction.commit()
            }
        } else {
            // Mark as first showing
            shownOnce = true
        }

        super.show(manager, tag)
    }
}
