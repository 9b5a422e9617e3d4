package com.sysaza.cleaner.app.filecleaner.ui

// The other names the callers give the thumbnail clean screen, ThumbnailCleanActivity.
typealias JunkScanActivity = ThumbnailCleanActivity
typealias PhotoLockActivity = ThumbnailCleanActivity

/** The name the tools list starts it by from Java: `ToolSecondActionActivity.Companion.start(...)`. */
object ToolSecondActionActivity {
    @JvmField
    val Companion = ThumbnailCleanActivity.Companion
}
