package app.scan

import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.lib.utils.ThreadUtils
import listener.ScanListener

/** Hands the infected apps of a finished scan to the screen's listener on the main thread. */
class ResultDispatchTask(
    private val results: List<InfectedApp>,
    private val listener: ScanListener
) : Runnable {
    override fun run() {
        ThreadUtils.runOnMainThread { listener.onResultsFound(results) }
    }
}
