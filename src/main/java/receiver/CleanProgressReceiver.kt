package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification.NotificationCache
import com.sysaza.cleaner.app.filecheck.worker.CleanProgressPage
import java.lang.ref.WeakReference

/** Refreshes the notification list of a still-open page whenever the notification service reports a change. */
class CleanProgressReceiver(private val page: WeakReference<CleanProgressPage>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val current = page.get() ?: return
        val adapter = current.adapter ?: return
        if (!current.isBound()) return
        adapter.setItems(ArrayList<Any?>(NotificationCache.holder.instance!!.entries))
    }
}
