package com.sysaza.cleaner.app.filecheck.worker

/**
 * The junk list's steps after cleaning: 0 ends the clean and opens the result, 1 removes the next row.
 */
class WorkerRunnable(
    private val worker: CleanFragmentWorker,
    private val task: CleanFragmentWorker.ScanCheckTask,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> worker.updateProgress(worker.clearHelper.resultInfo.selectedSize, task.finished)
            else -> task.run()
        }
    }
}
