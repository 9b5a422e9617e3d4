/*
 * Wires the exit dialog's two buttons. Kind 0 calls exitInfo.exit with an action that reports the
 * exit and dismisses, and any other kind calls exitInfo.clean with an action that reports staying.
 */
package com.sysaza.cleaner.app.dialog

import android.view.View

class ExitDialogClickListener(private val dialog: ExitDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val target = this.dialog
                val value = target.exitInfo
                value.exit(ExitDialogAction(target, 1))
            }

            else -> {
                val target = this.dialog
                val value = target.exitInfo
                value.clean(ExitDialogAction(target, 0))
            }
        }
    }
}
