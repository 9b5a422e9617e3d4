/*
 * Fills in the dialog base for ThumbnailCleanActivity with fixed resource ids and a decoded
 * function id. clean starts that activity with the shared launchKey and then reports completion.
 * exit finishes the host activity and then runs the exit action.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.filecleaner.ui.ThumbnailCleanActivity
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [ThumbnailCleanActivity].
 */
class ThumbnailCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    override val level      = R.drawable.jb
    override val kind       = R.string.mq
    override val priority   = R.string.pm
    override val status     = R.string.pi
    /**
     * This is decoded on every read, and the base uses it as the key for this dialog's cooldown.
     */
    override val functionId get() = StringDecryptor.xorDecode("", "")

    override val summaryRes = R.string.ld
    override val hintRes    = R.string.le

    override val category   = R.string.ki
    override val threshold  = R.string.l1
    override val sortOrder  = R.mipmap.x

    override fun clean(onDone: () -> Unit) {
        // onDone is called right after start returns, so completion means the screen was launched,
        // not that cleaning finished.
        ThumbnailCleanActivity.start(activity, launchKey(), "")
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
