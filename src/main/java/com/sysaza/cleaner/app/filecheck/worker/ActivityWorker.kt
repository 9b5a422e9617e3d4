/*
 * Base for helpers tied to a scan activity that forward lifecycle and progress events to it; every
 * call does nothing when the activity is null, so a worker can exist without one.
 */
package com.sysaza.cleaner.app.filecheck.worker

import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity

/**
 * Activity Worker base class.
 */
abstract class ActivityWorker<ACTIVITY : BaseScanActivity<*, *>?>(@JvmField val activity: ACTIVITY?) {
    open fun onAttach() {}
    open fun onResume() {
        activity?.onScanCancelled()
    }

    open fun onPause() {
        activity?.markStopped()
    }

    open fun onDetach() {}

    /** A clean has started: the screen counts as in progress again. */
    open fun onStartClean() {
        activity?.state = 1
    }
    /**
     * True only when an activity exists and its binding has been set.
     */
    fun isBound(): Boolean =
        if (activity == null) {
            false
        } else activity.binding != null

    fun updateProgress(size: Long, finished: Boolean) {
        if (activity != null) {
            activity.markFinished(size)
        }
    }
}
