/*
 * Callback handed to the exit dialog's exitInfo handlers. Kind 0 reports that the user stayed and
 * leaves the dialog open, and any other kind reports an exit and then closes the dialog.
 */
package com.sysaza.cleaner.app.dialog

import report.ExitReporter

class ExitDialogAction(private val dialog: ExitDialog, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val value = ExitDialog.DEFAULT_VALUE
                val reporter = ExitReporter
                val target = this.dialog
                val str = target.exitInfo
                val source = str.functionId

                reporter.reportStay(source, false)
            }
            else -> {
                val value = ExitDialog.DEFAULT_VALUE
                val reporter = ExitReporter
                val target = this.dialog
                val str = target.exitInfo
                val source = str.functionId

                // The exit is reported with the dialog's functionId before dismissal, and both
                // paths pass false as the second argument.
                reporter.reportExit(source, false)
                target.dismissAllowingStateLoss()
            }
        }
    }
}
