/*
 * Checks the running-apps screen. Three apps are installed through installDeviceApp, one of them
 * with FLAG_STOPPED, and the scanner singleton is reset. The screen is reached by applying
 * ToolSettingsViewModel state 1 and building the activity from the intent the application starts
 * next. Once the list group is visible, only the two apps without FLAG_STOPPED are expected, maps
 * before notes, and a tap on the first row must open AppProcessStopAdActivity.
 */
package com.sysaza.cleaner.app.fc

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import app.dashboard.items.ToolSettingsViewModel
import com.sysaza.cleaner.app.fc.process.AppProcessActivity
import com.sysaza.cleaner.app.fc.process.AppProcessStopAdActivity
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
class RunningAppsTest {

    @Test
    fun theProcessScreenListsTheRunningApps() {
        installDeviceApp("org.example.notes", "Notes", 0, true)
        installDeviceApp("org.example.maps", "Maps", 0, true)
        installDeviceApp("org.example.radio", "Radio", ApplicationInfo.FLAG_STOPPED, true)
        // Clears the shared scanner so that it scans again and sees the apps installed above.
        InstalledAppScanner.instance = null

        ToolSettingsViewModel().apply { setState(1) }.applyState()
        val screen = Robolectric.buildActivity(
            AppProcessActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until the screen shows its list group, for at most 10 seconds.
        while (screen.binding!!.group.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        // Radio carries FLAG_STOPPED and is left out; the remaining two are expected with maps
        // first.
        assertEquals(listOf("org.example.maps", "org.example.notes"), screen.adapter.items.map { it.packageName })
        assertEquals(2, screen.binding!!.recyclerView.adapter!!.itemCount)

        val list = screen.binding!!.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        assertEquals(AppProcessStopAdActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
