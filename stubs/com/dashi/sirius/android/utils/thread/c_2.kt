// Stand-in for the Sirius reporting SDK's worker thread.
package com.dashi.sirius.android.utils.thread

import java.util.concurrent.Executors

object c_2 {
    private val worker = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun b(task: Runnable) {
        worker.execute(task)
    }
}
