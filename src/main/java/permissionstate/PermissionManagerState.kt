package permissionstate

import app.cleaner.model.ScanItem
import com.sysaza.cleaner.lib.mvi.MviState

/** States of the permission manager list: loading, the apps with their permission groups, or none. */
sealed class PermissionManagerState : MviState {
    /** Equal to any other: setting it again while loading does not start another load. */
    class InitialState : PermissionManagerState() {
        override fun equals(other: Any?) = other is InitialState
        override fun hashCode() = 1
    }

    class EmptyState : PermissionManagerState()

    /** [isRefresh]: a reload after a change, whose page view is already reported. */
    class LoadedState(val items: MutableList<ScanItem>, val isRefresh: Boolean) : PermissionManagerState() {
        val reported: Boolean
            get() = isRefresh
    }
}
