/*
 * Ties the dialog base to VideoCleanActivity. Fixed drawable, string and mipmap ids describe the
 * dialog. clean starts that activity through its Launcher with launchKey and then calls onDone.
 * exit finishes the host activity and then invokes the action.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.fc.ui.VideoCleanActivity
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [VideoCleanActivity].
 */
class AppDataCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    override val level      = R.drawable.jc
    override val kind       = R.string.mr
    override val priority   = R.string.pr
    override val status     = R.string.pj
    /**
     * This is computed on each access, and the base uses it as the key for the stored last-shown
     * time.
     */
    override val functionId get() = StringDecryptor.xorDecode("", "")

    override val summaryRes = R.string.ld
    override val hintRes    = R.string.le

    override val category   = R.string.kn
    override val threshold  = R.string.l6
    override val sortOrder  = R.mipmap.a1

    override fun clean(onDone: () -> Unit) {
        VideoCleanActivity.Launcher.start(activity, launchKey(), "")
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        // finish is requested before the action runs, so the action sees a finishing activity.
        activity.finish()
        action.invoke()
    }
}
