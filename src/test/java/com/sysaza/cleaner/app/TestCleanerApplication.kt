package com.sysaza.cleaner.app

import android.content.pm.Signature
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.ProcessUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host's application, which Robolectric picks before the manifest's one. The app runs inside
 * the JVM's process, whose command line is not an Android process name, so the host declares it
 * the app's main process, as Android would; and it gives the installed package a signing
 * certificate, as every installed Android app has, before the app's own onCreate runs. The
 * device has its shared external storage, as phones do. Each test is a fresh start of the app, so
 * its process-wide list of installed apps and its last-click time start empty, as in a new process.
 */
class TestCleanerApplication : CleanerApplication() {
    override fun onCreate() {
        ProcessUtils.initialized = true
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures =
            arrayOf(Signature(byteArrayOf(1, 2, 3, 4)))
        ShadowEnvironment.addExternalDir("sdcard")
        InstalledAppScanner.instance = null
        DoubleClickChecker.instance = null
        super.onCreate()
    }
}
