/*
 * Lists what the process screen can show.
 */
package processstate

import com.sysaza.cleaner.lib.mvi.MviState
import processmodel.ProcessAppInfo

/** What the process screen shows. */
sealed class ProcessUiState : MviState {
    class Loading : ProcessUiState()

    class Empty : ProcessUiState()

    /**
     * Carries the full app list for a first render.
     */
    class Loaded(val items: MutableList<ProcessAppInfo>) : ProcessUiState()

    /**
     * Carries a list position and the updated app, for refreshing one row.
     */
    class AppUpdated(val pair: Pair<Int, ProcessAppInfo>) : ProcessUiState()

    /**
     * Names by package the app whose row is dropped.
     */
    class AppRemoved(val packageName: String) : ProcessUiState()
}
