/*
 * Three Robolectric tests of the malware scan flow. The first writes a package file and a digest
 * list holding that file's MD5, and installs a package whose sourceDir points at the file. It sets
 * a system property to the list's path and walks from the entry screen into FileScanActivity, then
 * polls until that activity finishes. The other two build CacheListActivity straight from
 * InfectedApp extras: one checks the uninstall requests are made one at a time, and one checks
 * that the ConfirmDialog's subtitleText click adds the package to ItemSelectionStore.
 */
package com.sysaza.cleaner.app.fc

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.databinding.ListScreenBinding2
import app.databinding.ToolbarBinding
import app.scan.ItemSelectionStore
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.dialog.ConfirmDialog
import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.app.fc.ui.CacheListActivity
import com.sysaza.cleaner.app.fc.ui.FileScanActivity
import com.sysaza.cleaner.app.fc.ui.ScanEntryActivity
import com.sysaza.cleaner.app.filecheck.worker.CloudScanWorker
import com.sysaza.cleaner.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VirusScanTest {

    @Test
    fun aPackageWhoseDigestIsOnTheListIsReportedAsFound() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A user app whose package file's digest is on the list of known-bad digests that the scan reads.
        val apk = File(main.cacheDir, "dialer.apk").apply { writeText("the package file of a bad dialer") }
        // Formats each digest byte as two lowercase hex digits, so 16 bytes give 32 characters; a
        // negative byte such as -1 becomes ff.
        val md5 = MessageDigest.getInstance("MD5").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        // Each line holds the hex digest, a space, and then the name that the scan is expected to
        // report as virusType.
        val list = File(main.cacheDir, "known_bad_md5.txt").apply { writeText("$md5 Android.Trojan.Dialer\n") }
        // sourceDir names the file written above, so the digest the scan computes from it matches
        // the list.
        val info = ApplicationInfo().apply { packageName = "org.example.dialer"; sourceDir = apk.path }
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
        // Cleared in finally, so the property does not stay set for later tests in the same JVM
        // even when an assertion fails.
        System.setProperty("trustlook.digests", list.path)
        try {
            // The scan entry (outside a store install it shows its start button); the user goes on past
            // the first-time notice and starts the scan.
            main.startActivity(ScanEntryActivity.createIntent(main, "", ""))
            val entry = Robolectric.buildActivity(ScanEntryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails unless exactly one CommonDialog is showing.
            entry.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().binding!!.secondButton.performClick()
            (entry.lazyHelper.value as ToolbarBinding).actionButton.performClick()
            val scan = Robolectric.buildActivity(FileScanActivity::class.java, shadowOf(entry).nextStartedActivity).setup().get()
            val deadline = System.currentTimeMillis() + 10_000
            // Waits up to 10 s of real time, sleeping and advancing the main looper 20 ms per
            // pass.
            while (!scan.isFinishing && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }

            // Each result is cast to InfectedApp, so a result of any other type throws here.
            val found = (scan.worker as CloudScanWorker).results.map { it as InfectedApp }
            assertEquals(listOf("org.example.dialer"), found.map { it.packageName })
            assertEquals("Android.Trojan.Dialer", found[0].virusType)
            assertEquals(CacheListActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        } finally {
            System.clearProperty("trustlook.digests")
        }
    }

    @Test
    fun resolveAsksTheSystemToUninstallEachInfectedAppInTurn() {
        val apps = arrayListOf("org.example.one", "org.example.two").map {
            InfectedApp(it, it, "1.0", 0, "/data/app/$it.apk", "", "Android.Trojan.Dialer")
        }
        // map gives a List, so the items are copied into an ArrayList for
        // putParcelableArrayListExtra.
        val intent = Intent().putParcelableArrayListExtra(CacheListActivity.EXTRA_ITEMS, ArrayList(apps))
        val page = Robolectric.buildActivity(CacheListActivity::class.java, intent).setup().get()
        (page.binding as ListScreenBinding2).titleText.performClick()

        // Polls up to 10 s for an uninstall started for a result, and requires its request code to
        // be TASK_RESULT. Any other started activity is consumed and dropped. On timeout it
        // returns null, which the caller's assertEquals then reports.
        fun nextUninstall(): Intent? {
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                val started = shadowOf(page).nextStartedActivityForResult
                if (started != null && started.intent.action == Intent.ACTION_UNINSTALL_PACKAGE) {
                    assertEquals(CacheListActivity.TASK_RESULT, started.requestCode)
                    return started.intent
                }
                Thread.sleep(20)
            }
            return null
        }
        val first = nextUninstall()
        assertEquals("org.example.one", first?.data?.schemeSpecificPart)
        // The first request is answered before the second is awaited, so the second is expected to
        // appear only after this RESULT_CANCELED.
        shadowOf(page).receiveResult(first, Activity.RESULT_CANCELED, null)
        val second = nextUninstall()
        assertEquals("org.example.two", second?.data?.schemeSpecificPart)
        // answered too, so the background run ends rather than holding a worker thread
        shadowOf(page).receiveResult(second, Activity.RESULT_CANCELED, null)
    }

    @Test
    fun theConfirmDialogsIgnoreButtonPutsTheAppOnTheIgnoreList() {
        val app = InfectedApp("org.example.one", "org.example.one", "1.0", 0, "/data/app/one.apk", "", "Android.Trojan.Dialer")
        val intent = Intent().putParcelableArrayListExtra(CacheListActivity.EXTRA_ITEMS, arrayListOf(app))
        val page = Robolectric.buildActivity(CacheListActivity::class.java, intent).setup().get()
        // Calls the long-click handler directly instead of going through a row view; the idle
        // below lets the dialog be added.
        page.onItemLongClick(app)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        dialog.binding!!.subtitleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The package is expected in the store's selected list, and the dialog is expected to be
        // removed.
        assertEquals(listOf("org.example.one"), ItemSelectionStore.selectedList())
        assertEquals(false, dialog.isAdded)
    }
}
