package com.sysaza.cleaner.app.filecleaner.ui

import android.view.View
import com.sysaza.cleaner.app.dialog.CommonDialog
import prefs.PrefsStore

/**
 * Buttons of the virus scan's first confirm dialog: 0 agrees (the dialog is not asked again), 1 is "not now".
 * Both close the dialog and go on with the given action.
 */
class ConfirmClickListener(
    private val dialog: CommonDialog,
    private val action: () -> Any,
    private val virusPackage: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        if (kind == 0) {
            PrefsStore.putBoolean("key_virus_first_confirm", null, false)
        }
        action.invoke()
    }
}
