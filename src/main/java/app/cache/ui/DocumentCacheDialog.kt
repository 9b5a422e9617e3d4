/*
 * Describes a dialog that opens NotificationCleanActivity, using fixed resource ids and a decoded
 * function id. clean passes the host activity and launchKey to start, then immediately calls
 * onDone. exit finishes the host activity and then invokes the action.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.fc.ui.NotificationCleanActivity
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [NotificationCleanActivity].
 */
class DocumentCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    override val level      = R.drawable.j9
    override val kind       = R.string.mo
    override val priority   = R.string.po
    override val status     = R.string.pe
    /**
     * The id is decoded on each read and serves as the key for this dialog's cooldown timestamp.
     */
    override val functionId get() = StringDecryptor.xorDecode("", "")

    override val summaryRes = R.string.ld
    override val hintRes    = R.string.le

    override val category   = R.string.kk
    override val threshold  = R.string.l3
    override val sortOrder  = R.mipmap.z

    override fun clean(onDone: () -> Unit) {
        // The call returns without waiting for the screen to close, so onDone signals only that it
        // was launched.
        NotificationCleanActivity.start(activity, launchKey(), "")
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
