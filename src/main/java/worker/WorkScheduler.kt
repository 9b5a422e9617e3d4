package worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.sysaza.cleaner.lib.utils.AppContext

/** Queues the app's background work with WorkManager. */
class WorkScheduler {
    val workQueue = WorkQueue()

    class WorkQueue {
        /** Queues [request] under [name]; while work of that name is pending, the new one is dropped. */
        fun enqueueUnique(name: String, request: OneTimeWorkRequest) {
            WorkManager.getInstance(AppContext.getAppContext())
                .enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
        }
    }

    companion object {
        @JvmField
        var instance: WorkScheduler? = null
    }
}
