/*
 * Holds the states of one app's permission detail page.
 */
package permissionstate

import app.cleaner.model.ScanItem
import app.cleaner.model.ScanNode
import com.sysaza.cleaner.lib.mvi.MviState

/** States of one app's permission detail page. */
sealed class PermissionManagerDetailState : MviState {
    class DetailInitialState : PermissionManagerDetailState()

    /**
     * Shown when the requested app has no detail to show.
     */
    class DetailNotFoundState : PermissionManagerDetailState()

    /**
     * Carries the app and its permission rows together.
     */
    class DetailLoadedState(val content: Pair<ScanItem, List<ScanNode>>) : PermissionManagerDetailState()
}
