/*
 * Starts ProfessionalClearActivity only when a certain package is installed. Otherwise clean shows
 * a confirm dialog and leaves onDone uncalled. canShow adds the same install check to the base
 * cooldown. category, threshold and sortOrder are fixed at zero.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import app.dashboard.items.ConfirmDialogHelper
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.filecleaner.ui.ProfessionalClearActivity
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [ProfessionalClearActivity], or the confirm dialog when the app is not installed.
 */
class ClearCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    /**
     * This is created with the dialog and reused by every clean call that finds the package
     * missing.
     */
    private val confirmHelper = ConfirmDialogHelper()

    // ── Identity ──────────────────────────────────────────────────────────────
    override val level      = R.drawable.j5
    override val kind       = R.string.mm
    /**
     * Zero here, unlike the string ids that most sibling dialogs use.
     */
    override val priority   = 0
    override val status     = R.string.p9
    override val functionId get() = StringDecryptor.xorDecode("", "")

    // ── Copy ──────────────────────────────────────────────────────────────────
    override val summaryRes = R.string.ld
    override val hintRes    = R.string.le

    // Not used in this dialog — satisfies the abstract contract
    override val category   = 0
    override val threshold  = 0
    override val sortOrder  = 0

    // ── Cooldown ──────────────────────────────────────────────────────────────
    override fun canShow(): Boolean =
        super.canShow() && AppUtils.isAppInstalled(StringDecryptor.xorDecode("", ""))

    // ── Actions ───────────────────────────────────────────────────────────────
    override fun clean(onDone: () -> Unit) {
        // The check is repeated because the package state may change between canShow and this
        // call. On the missing branch onDone is skipped, so the caller is never told the action
        // completed.
        if (!AppUtils.isAppInstalled(StringDecryptor.xorDecode("", "")))
            // The cast holds because the constructor only accepts a FragmentActivity.
            confirmHelper.show((activity as FragmentActivity).supportFragmentManager)
        else {
            ProfessionalClearActivity.Lookup.start(activity, launchKey(), "")
            onDone()
        }
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
