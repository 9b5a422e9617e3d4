/*
 * Routes Back key presses from several dialogs, and from the rating dialog held by ResultActivity,
 * through one OnKeyListener that picks its behaviour from the kind code given at construction.
 * Each branch consumes only KEYCODE_BACK and dismisses the matching dialog with
 * dismissAllowingStateLoss. Every other key returns false, so the platform handles it as usual.
 */
package com.sysaza.cleaner.app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity

/**
 * The target must match kind: 0 a ConfirmDialog, 1 a FileTypeDialog, 2 a PermissionDialog, and any
 * other value a ResultActivity. A mismatch throws ClassCastException on the first key event, not
 * at construction.
 */
class DialogKeyListener(private val target: Any, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val target = this.target as ConfirmDialog
                val defaultValue = ConfirmDialog.DEFAULT_VALUE
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    target.dismissAllowingStateLoss()
                    true
                } else {
                    false
                }
            }

            1 -> {
                val target = this.target as FileTypeDialog
                val defaultId = FileTypeDialog.DEFAULT_ID
                return if (keyCode != KeyEvent.KEYCODE_BACK) {
                    false
                } else {
                    target.dismissAllowingStateLoss()
                    true
                }
            }

            2 -> {
                val target = this.target as PermissionDialog
                val defaultId = PermissionDialog.DEFAULT_ID
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The event is logged with the dialog's source string before the dialog
                    // closes, so the source must be read while the dialog is still alive.
                    Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), target.source)
                    target.dismissAllowingStateLoss()
                    true
                } else {
                    false
                }
            }

            else -> {
                val target = this.target as ResultActivity
                val defaultId = ResultActivity.DEFAULT_ID
                return if (keyCode != KeyEvent.KEYCODE_BACK) {
                    false
                } else {
                    // This throws if ResultActivity has no fiveStarDialog assigned when Back
                    // arrives.
                    target.fiveStarDialog!!.dismissAllowingStateLoss()
                    true
                }
            }
        }
    }
}
