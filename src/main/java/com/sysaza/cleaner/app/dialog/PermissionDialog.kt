/*
 * Shows a non-cancelable info card whose title, message, button text and two click handlers the
 * caller sets as properties before configuration. Values assigned after configureDialog are not
 * rendered.
 */
package com.sysaza.cleaner.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.databinding.InfoCardBinding
import com.sysaza.phone.manager.robo.ai.fa.R

class PermissionDialog : BaseDialog<InfoCardBinding>() {
    var title: String? = null
    var message: String? = null
    var source: String? = null
    var confirmText: String? = null
    var confirmListener: View.OnClickListener? = null
    var cancelListener: View.OnClickListener? = null

    override val layoutId: Int
        get() = R.layout.c1

    override fun configureDialog(bundle: Bundle?) {
        setCancelable(false)
        // Back goes through DialogKeyListener kind 2, which logs an event with source before
        // dismissing.
        dialog!!.setOnKeyListener(DialogKeyListener(this, 2))

        binding!!.badgeText.text = confirmText

        binding!!.subtitleText.text = title
        binding!!.captionText.text = message

        // Each handler is attached only when it is non-null, so an unset listener leaves that view
        // with no click action.
        confirmListener?.let { binding!!.badgeText.setOnClickListener(it) }
        cancelListener?.let { binding!!.iconImage.setOnClickListener(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
