/*
 * Models the permission list as three states: Loading and Idle carry no data, and Content carries
 * the scanned items.
 */
package com.sysaza.cleaner.app.fc.permission.manager.mvi.model

import app.cleaner.model.ScanItem

/** The state of the installed apps' permission list. */
sealed class PermissionState {
    class Loading : PermissionState() {
        /**
         * Equality goes by type alone, so any two Loading instances compare equal; the fixed
         * hashCode keeps hashing consistent with that.
         */
        override fun equals(other: Any?) = other is Loading
        override fun hashCode() = 1
    }

    class Idle : PermissionState() {
        override fun equals(other: Any?) = other is Idle
        override fun hashCode() = 2
    }

    data class Content(val items: List<ScanItem>) : PermissionState()
}
