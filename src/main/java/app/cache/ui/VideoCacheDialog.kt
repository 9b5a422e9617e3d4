/*
 * Makes the dialog base open PhotoCompressActivity through its Launcher. Like ClearCacheDialog, it
 * sets priority, category, threshold and sortOrder to zero. It pairs the shared summary string
 * with its own hint string. clean starts the activity with launchKey and then calls onDone. exit
 * finishes the host activity first.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressActivity
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [PhotoCompressActivity].
 */
class VideoCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    override val level      = R.drawable.j8
    override val kind       = R.string.l_
    override val priority   = 0
    override val status     = R.string.pc
    override val functionId get() = StringDecryptor.xorDecode("", "")

    override val summaryRes = R.string.ld
    /**
     * This is the only shown dialog whose hint comes from this string.
     */
    override val hintRes    = R.string.jt

    override val category   = 0
    override val threshold  = 0
    override val sortOrder  = 0

    override fun clean(onDone: () -> Unit) {
        // onDone runs right after the launch call, without waiting on the compress screen.
        PhotoCompressActivity.Launcher.start(activity, launchKey(), "")
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
