/*
 * Asks the user what to do about one flagged package, through a dialog whose two buttons lead to
 * the uninstall callback or the keep-checking callback. When the stored first-confirm flag is
 * false, no dialog is built and the keep-checking callback runs at once. Otherwise a
 * non-cancelable CommonDialog is configured and shown under a decoded tag, followed by an
 * analytics call that carries the package name.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import androidx.fragment.app.FragmentManager
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import prefs.PrefsStore

object VirusConfirmHelper {

    fun showVirusConfirmDialog(
        virusPackage: String,
        fragmentManager: FragmentManager,
        onConfirmUninstall: () -> Any,
        onKeepChecking: () -> Any,
    ) {
        // The confirmation dialog is only shown while the first-confirm flag is set
        val isFirstConfirm = PrefsStore.getBoolean("key_virus_first_confirm", null, true)

        // The early return skips building the dialog, so onConfirmUninstall cannot run on this
        // path.
        if (!isFirstConfirm) {
            onKeepChecking.invoke()
            return
        }

        val dialogBuilder = CommonDialog.Builder()
        val title = AppContext.getAppContext().getString(R.string.r9)
        val params = dialogBuilder.config
        params.title = title
        params.message = AppContext.getAppContext().getString(R.string.r7)
        // The dialog is marked non-cancelable in its config, so the two buttons are the only way
        // to choose.
        params.cancelable = false
        // The dialog is built before the buttons are added because each ConfirmClickListener holds
        // this dialog instance together with its callback and the package name.
        val dialog = dialogBuilder.build()

        // The second button carries onKeepChecking with kind 0, and the first button below carries
        // onConfirmUninstall with kind 1.
        dialogBuilder.setSecondButton(
            AppContext.getAppContext().getString(R.string.r6),
            ConfirmClickListener(dialog, onKeepChecking, virusPackage, 0)
        )

        dialogBuilder.setFirstButton(
            AppContext.getAppContext().getString(R.string.r8),
            ConfirmClickListener(dialog, onConfirmUninstall, virusPackage, 1)
        )

        dialog.show(fragmentManager, StringDecryptor.xorDecode("", ""))
        com.applovin.mediation.adapters.a_2.v(
            "",
            "",
            Analytics.getInstance(),
            StringDecryptor.xorDecode("", ""),
            virusPackage,
        )
    }
}
