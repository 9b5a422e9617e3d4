package com.sysaza.cleaner.app

import android.app.ActivityManager
import android.os.Process
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import report.ReportFileFilter
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnrCheckTest.SystemActivityManager::class])
class AnrCheckTest {

    /** The system's activity manager, listing the processes in an error state that [errors] holds. */
    @Implements(ActivityManager::class)
    class SystemActivityManager : ShadowActivityManager() {
        @Implementation
        protected fun getProcessesInErrorState(): List<ActivityManager.ProcessErrorStateInfo>? = errors

        companion object {
            @Volatile
            var errors: List<ActivityManager.ProcessErrorStateInfo>? = null
        }
    }

    /** The ANR reports kept in [dir]: each report file, and each report of a batch the start-up send has kept. */
    private fun anrReports(dir: File): List<JSONObject> = runCatching {
        val sent = File(dir, "anr_reports.json").takeIf { it.exists() }?.let { JSONArray(it.readText()) } ?: JSONArray()
        dir.listFiles(ReportFileFilter(2)).orEmpty().map { JSONObject(it.readText()) } +
            (0 until sent.length()).map { JSONObject(sent.getString(it)) }
    }.getOrDefault(emptyList())

    @Test
    fun aProcessTheSystemListsAsNotRespondingIsSavedAsAnAnrReport() {
        // The app has started (the manifest's application); now the system lists it as not responding.
        SystemActivityManager.errors = listOf(ActivityManager.ProcessErrorStateInfo().apply {
            condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            uid = Process.myUid()
            shortMsg = "Input dispatching timed out"
        })
        val reports = File(RuntimeEnvironment.getApplication().filesDir, "reports")
        val deadline = System.currentTimeMillis() + 10_000
        while (anrReports(reports).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        SystemActivityManager.errors = null

        val report = anrReports(reports).first()
        assertEquals("Anr", report.getString("type"))
        assertEquals("Input dispatching timed out", report.getString("reason"))
    }
}
