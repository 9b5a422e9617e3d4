package androidx.savedstate

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sysaza.cleaner.app.SplashActivity

/**
 * The app's merged lambdas; case 1 watches the app's process: when the app comes back to the
 * foreground after it was left, it opens the splash again.
 */
class b_2(private val app: Application, private val id: Int) : DefaultLifecycleObserver {
    private var wasStopped = false

    override fun onStart(owner: LifecycleOwner) {
        if (id == 1 && wasStopped) {
            wasStopped = false
            app.startActivity(SplashActivity.createIntent(app, "", null))
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (id == 1) {
            wasStopped = true
        }
    }
}
