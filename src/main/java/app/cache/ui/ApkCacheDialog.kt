/*
 * Gives the shared dialog base its resource ids and function id. On clean it starts
 * RepeatFileCleanActivity with the common launchKey and then reports completion. On exit it
 * finishes the host activity before running the exit action.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.fc.ui.RepeatFileCleanActivity
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [RepeatFileCleanActivity].
 */
class ApkCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    override val level      = R.drawable.ja
    override val kind       = R.string.mp
    override val priority   = R.string.pn
    override val status     = R.string.ph
    /**
     * This has a getter, so the id is decoded again on every read, including each canShow check in
     * the base.
     */
    override val functionId get() = StringDecryptor.xorDecode("", "")

    override val summaryRes = R.string.ld
    override val hintRes    = R.string.le

    override val category   = R.string.kj
    override val threshold  = R.string.l2
    override val sortOrder  = R.mipmap.y

    override fun clean(onDone: () -> Unit) {
        // onDone runs as soon as start returns; nothing here waits for a result from the started
        // screen.
        RepeatFileCleanActivity.start(activity, launchKey(), "")
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
