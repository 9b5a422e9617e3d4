/*
 * Opens the device details page under Robolectric with a set brand, a set model and 1 GiB of
 * storage. It checks the rows the page shows against those figures and against the host's memory.
 * It then checks which CPU directory names count as cores.
 */
package com.sysaza.cleaner.app.fc

import android.os.Build
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.fc.device.activity.DeviceInfoActivity
import com.sysaza.cleaner.app.fc.flavor.IntentFactory
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.lib.utils.CpuUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    @Test
    fun theDeviceInfoPageShowsTheDevicesOwnFigures() {
        ShadowBuild.setBrand("acme")
        ShadowBuild.setModel("Phone 7")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // 262,144 blocks of the shadow's 4096-byte block size make 1 GiB, which the Storage row
        // formats as "1GB".
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 262_144, 100, 100)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(
            DeviceInfoActivity::class.java, IntentFactory(5)(main, "", "")
        ).setup().get()
        // The rows are built off the main thread, so the loop polls for up to ten seconds, idling
        // the main looper each time so the posted state reaches the list.
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.binding!!.recyclerView.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = screen.binding!!.recyclerView
        // Measuring and laying out the list makes it create its row views; a height of 4000 pixels
        // leaves room for the header and the rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        val shown = (0 until list.childCount).map { list.getChildAt(it) }
        val header = shown.first { it.findViewById<TextView>(R.id.device_model) != null }
        assertEquals("Phone 7", header.findViewById<TextView>(R.id.device_model)!!.text.toString())
        val rows = shown.mapNotNull { row ->
            row.findViewById<TextView>(R.id.device_row_label)?.let {
                it.text.toString() to row.findViewById<TextView>(R.id.device_row_detail)!!.text.toString()
            }
        }.toMap()
        assertEquals("acme", rows["Brand"])
        assertEquals("Phone 7", rows["Model"])
        assertEquals(Build.VERSION.RELEASE, rows["Android version"])
        assertEquals("1GB", rows["Storage"])
        // MemTotal is in kB. Dividing by 1024 truncates to whole MB before scaling to bytes, as
        // the view model does: 8,000,500 kB gives 7812 MB and 8,191,475,712 bytes.
        val memTotalKb = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }
            .filter { it.isDigit() }.toLong()
        assertEquals(FormatUtils.formatTrashSize(memTotalKb / 1024 * 1024 * 1024), rows["RAM"])
    }

    @Test
    fun theCpuRowCountsCoresWithTwoDigitNumbersAndNoOtherEntries() {
        // The filter takes "cpu" followed by digits, one or two of them, and refuses other entries
        // such as cpufreq.
        val filter = CpuUtils.CpuDirFilter()
        assertTrue(filter.accept(File("/sys/devices/system/cpu/cpu0")))
        assertTrue(filter.accept(File("/sys/devices/system/cpu/cpu11")))
        assertFalse(filter.accept(File("/sys/devices/system/cpu/cpufreq")))
    }
}
