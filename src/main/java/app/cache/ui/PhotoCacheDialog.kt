/*
 * Binds the dialog base to PhotoSimilarActivity. It supplies fixed resource ids and a decoded
 * function id. clean launches that activity with launchKey and then calls onDone. exit finishes
 * the host activity before invoking the exit action.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity
import com.sysaza.phone.manager.robo.ai.fa.R

/**
 * Dialog that opens [PhotoSimilarActivity].
 */
class PhotoCacheDialog(
    activity: FragmentActivity
) : BaseCacheDialog(activity) {

    override val level      = R.drawable.j7
    override val kind       = R.string.l9
    override val priority   = R.string.pp
    override val status     = R.string.pb
    /**
     * The getter decodes on each access; canShow uses the result to look up the last-shown time.
     */
    override val functionId get() = StringDecryptor.xorDecode("", "")

    override val summaryRes = R.string.ld
    override val hintRes    = R.string.le

    override val category   = R.string.kl
    override val threshold  = R.string.l4
    override val sortOrder  = R.mipmap.a0

    override fun clean(onDone: () -> Unit) {
        // onDone follows the start call directly and does not depend on the outcome of the
        // launched screen.
        PhotoSimilarActivity.start(activity, launchKey(), "")
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
