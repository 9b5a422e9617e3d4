/*
 * Shows an AdLoadingDialog, runs the given block on the IO dispatcher while the caller suspends,
 * and then dismisses the dialog.
 */
package com.sysaza.cleaner.app.fc.folder

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.dialog.AdLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the loading dialog while [block] runs off the main thread. */
class LoadingDialogs {
    suspend fun flush(activity: FragmentActivity, block: () -> Unit) {
        val dialog = AdLoadingDialog()
        dialog.show(activity.supportFragmentManager, null)
        try {
            withContext(Dispatchers.IO) { block() }
        } finally {
            dialog.dismissAllowingStateLoss()
        }
    }
}
