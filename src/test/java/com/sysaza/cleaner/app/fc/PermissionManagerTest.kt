/*
 * Checks the permission manager list against a package set up in Robolectric's shadow package
 * manager. The app has a launcher activity and requests two dangerous permissions and one normal
 * one. After PermissionManagerActivity opens with the intent IntentFactory(1) builds and its
 * adapter fills, the app's row must read "2 items". Its ScanItem must split the permission labels
 * into a sensitive group and an other group, and a click on the row must start
 * PermissionDetailActivity.
 */
package com.sysaza.cleaner.app.fc

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.list.SummaryAdapter
import app.databinding.AbstractAppItemBinding
import app.cleaner.model.FileEntry
import app.cleaner.model.ScanItem
import com.sysaza.cleaner.app.fc.flavor.IntentFactory
import com.sysaza.cleaner.app.fc.permission.manager.PermissionDetailActivity
import com.sysaza.cleaner.app.fc.permission.manager.PermissionManagerActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    private val pkg = "com.example.snapshot"

    /**
     * Builds a permission owned by the platform with a given protection level and a plain label,
     * so the grouping and the shown text do not depend on resources.
     */
    private fun permission(name: String, level: Int, label: String) = PermissionInfo().apply {
        this.name = name
        packageName = "android"
        protectionLevel = level
        nonLocalizedLabel = label
    }

    /**
     * Polls every 20 ms, idling the main looper 50 ms per round, for at most 10 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Lays the list out on a tall 1080x4000 area so its rows become child views; only the rows
     * that fit are returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun anAppsDangerousPermissionsAreGroupedOnItsRowAndDetailPage() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // CAMERA and READ_CONTACTS are dangerous and INTERNET is normal; the expected groups
        // follow this split.
        pm.addPermissionInfo(permission(Manifest.permission.CAMERA, PermissionInfo.PROTECTION_DANGEROUS, "Camera"))
        pm.addPermissionInfo(permission(Manifest.permission.READ_CONTACTS, PermissionInfo.PROTECTION_DANGEROUS, "Contacts"))
        pm.addPermissionInfo(permission(Manifest.permission.INTERNET, PermissionInfo.PROTECTION_NORMAL, "Internet"))
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.INTERNET
            )
            // Only CAMERA is marked granted, yet both dangerous permissions are expected in one
            // group, so the grant flag does not decide the grouping here.
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED, 0, 0)
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Snapshot" }
        })
        // Gives the package a MAIN/LAUNCHER activity, as an installed app with a home screen icon
        // has.
        val launcher = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        // a fresh start of the app's process: no app list kept from an earlier test
        InstalledAppScanner.getInstance().cachedApps = null

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(
            PermissionManagerActivity::class.java, IntentFactory(1)(main, "", "")
        ).setup().get()
        val list = screen.binding!!.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        val rows = list.rows().map { DataBindingUtil.getBinding<AbstractAppItemBinding>(it)!! }
        val row = rows.first { it.nameText.text == "Snapshot" }
        assertEquals("2 items", row.detailText.text.toString())
        val item = (list.adapter as SummaryAdapter).items.map { it as ScanItem }.first { it.name == pkg }
        // Reads the children by index through size() and valueAt(), then maps each group name to
        // its entries' labels in order.
        val groups = (0 until item.children.size()).map { item.children.valueAt(it) }
            .associate { g -> g.name to g.files.map { (it as FileEntry).label } }
        // Within a group, labels keep the order of the request: Camera before Contacts.
        assertEquals(
            mapOf("Sensitive permissions" to listOf("Camera", "Contacts"), "Other permissions" to listOf("Internet")),
            groups
        )

        row.root.performClick()
        assertEquals(
            PermissionDetailActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component!!.className
        )
    }
}
