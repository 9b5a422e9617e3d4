package com.sysaza.cleaner.app

import com.sysaza.cleaner.lib.utils.ProcessUtils

/**
 * The host's application, which Robolectric picks before the manifest's one. The app runs inside
 * the JVM's process, whose command line is not an Android process name, so the host declares it
 * the app's main process, as Android would, before the app's own onCreate runs.
 */
class TestCleanerApplication : CleanerApplication() {
    override fun onCreate() {
        ProcessUtils.initialized = true
        super.onCreate()
    }
}
