/*
 * Drives the uninstall screen end to end under Robolectric. installDeviceApp registers three
 * packages in the shadow package manager and usage records go into the shadow UsageStatsManager.
 * Both happen before MainActivity starts the screen through the intent from IntentFactory(2). The
 * test polls the screen's view model until it reports Loaded and checks which packages are listed.
 * It then ticks one row, presses delete, confirms the newest CommonDialog and reads back the
 * uninstall request the screen started.
 */
package com.sysaza.cleaner.app.fc

import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.databinding.ListItemBinding
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.flavor.IntentFactory
import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.app.uninstallapp.UninstallState
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UninstallAppsTest {

    @Test
    fun theUninstallScreenListsTheLaunchableAppsAndUninstallsATickedOne() {
        installDeviceApp("org.example.notes", "Notes", 0, true)
        installDeviceApp("org.example.maps", "Maps", 0, true)
        // A system-flagged package with no launcher activity; the set asserted below expects it to
        // be left out of the list.
        installDeviceApp("org.example.service", "Service", ApplicationInfo.FLAG_SYSTEM, false)
        InstalledAppScanner.instance = null
        // A year of daily usage records for Notes, oldest first: it was last used yesterday.
        val usage = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager::class.java))
        // 86,400,000 ms is one day (24 × 60 × 60 × 1000), so this is now minus a day; the older
        // record is 200 days before it.
        val yesterday = System.currentTimeMillis() - 86_400_000L
        for (used in listOf(yesterday - 200 * 86_400_000L, yesterday)) {
            usage.addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName("org.example.notes")
                    .setFirstTimeStamp(used).setLastTimeStamp(used).setLastTimeUsed(used).build()
            )
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Under Robolectric this only records the intent; nextStartedActivity below reads it back
        // to build the screen.
        main.startActivity(IntentFactory(2)(main, "", ""))
        val screen = Robolectric.buildActivity(
            UnInstallAppActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        // Waits at most 10 s of real time. Each pass sleeps 20 ms so background work can progress
        // and advances the main looper 20 ms so posted tasks run. On timeout, the cast below fails
        // with ClassCastException.
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.viewModel.uiState.value !is UninstallState.Loaded && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idle() // the screen hands the loaded list to its adapter

        val state = screen.viewModel.uiState.value as UninstallState.Loaded
        assertEquals(setOf("org.example.notes", "org.example.maps"), state.apps.map { it.packageName }.toSet())
        assertEquals(2, screen.binding!!.headerBar.listView.adapter!!.itemCount)
        // For Notes, cacheSize is expected to hold the later of the two timestamps, not the one
        // 200 days earlier.
        assertEquals(yesterday, state.apps.first { it.packageName == "org.example.notes" }.cacheSize)

        // A user ticks Notes and confirms: the system is asked to uninstall that package
        val list = screen.binding!!.headerBar.listView
        // Measures unspecified (0) and lays out at 1080 × 1920 so the list has row views before
        // they are searched.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val deleteButton = screen.binding!!.headerBar.deleteButton
        // Nothing is ticked yet, so delete starts disabled.
        assertFalse(deleteButton.isEnabled)
        (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BindingViewHolder).binding as ListItemBinding }
            .first { it.title.text.toString() == "Notes" }.checkBox.performClick()
        // Runs the work posted by the checkbox click before the button state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(deleteButton.isEnabled)
        deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicks secondButton on the most recently added CommonDialog, which is the one shown
        // after the delete press.
        screen.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().last().binding!!.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The uninstall is started for a result. The part of its data URI after the scheme must be
        // the ticked package.
        assertEquals("org.example.notes", shadowOf(screen).nextStartedActivityForResult.intent.data!!.schemeSpecificPart)
    }
}

/** The host installs a user app on the device, with a launcher activity if it has one. */
fun installDeviceApp(pkg: String, label: String, flags: Int, launchable: Boolean) {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags }
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    if (launchable) {
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
