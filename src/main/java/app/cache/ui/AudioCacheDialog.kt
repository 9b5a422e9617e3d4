/*
 * Describes a dialog that leads to FileCleanActivity, using fixed resource ids and a decoded
 * function id. clean goes through the Launcher's launch method with the shared launchKey, then
 * calls onDone right away. exit finishes the host activity and then runs the given action.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [FileCleanActivity].
 */
class AudioCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    override val level      = R.drawable.j4
    override val kind       = R.string.ml
    override val priority   = R.string.jn
    override val status     = R.string.pd
    override val functionId get() = StringDecryptor.xorDecode("", "")

    /**
     * Unlike most sibling dialogs, this uses its own summary and hint strings.
     */
    override val summaryRes = R.string.jy
    override val hintRes    = R.string.jz

    override val category   = R.string.oz
    override val threshold  = R.string.h0
    override val sortOrder  = R.mipmap.u

    override fun clean(onDone: () -> Unit) {
        FileCleanActivity.Launcher.launch(activity, launchKey(), "")
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
