package com.sysaza.cleaner.app

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import report.ReportFileFilter
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AnrCheckTest {

    /** The system's activity manager, listing the processes in an error state that [errors] holds (robolectric.properties). */
    @Implements(ActivityManager::class)
    class SystemActivityManager : ShadowActivityManager() {
        @Implementation
        protected fun getProcessesInErrorState(): List<ActivityManager.ProcessErrorStateInfo>? = errors

        companion object {
            @Volatile
            var errors: List<ActivityManager.ProcessErrorStateInfo>? = null
        }
    }

    /**
     * The ANR reports kept in [dir]: each report file, and each report of a batch the start-up send
     * has kept. A file the check is still writing is skipped until it is whole.
     */
    private fun anrReports(dir: File): List<JSONObject> {
        val sent = runCatching { JSONArray(File(dir, "anr_reports.json").readText()) }.getOrDefault(JSONArray())
        return dir.listFiles(ReportFileFilter(2)).orEmpty().mapNotNull { runCatching { JSONObject(it.readText()) }.getOrNull() } +
            (0 until sent.length()).mapNotNull { runCatching { JSONObject(sent.getString(it)) }.getOrNull() }
    }

    @Test
    fun aProcessTheSystemListsAsNotRespondingIsSavedAsAnAnrReport() {
        // The app has started (the manifest's application); now the system lists it as not responding.
        SystemActivityManager.errors = listOf(ActivityManager.ProcessErrorStateInfo().apply {
            condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            uid = Process.myUid()
            shortMsg = "Input dispatching timed out"
        })
        val app = RuntimeEnvironment.getApplication()
        val reports = File(app.filesDir, "reports")
        val deadline = System.currentTimeMillis() + 10_000
        var found = anrReports(reports)
        while (found.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            found = anrReports(reports)
        }
        val seen = "listed " + app.getSystemService(ActivityManager::class.java)?.processesInErrorState?.size +
            ", main thread " + (Looper.getMainLooper().thread === Thread.currentThread()) + ", files " + reports.list()?.toList()
        SystemActivityManager.errors = null

        assertTrue("no ANR report ($seen)", found.isNotEmpty())
        val report = found.first()
        assertEquals("Anr", report.getString("type"))
        assertEquals("Input dispatching timed out", report.getString("reason"))
    }
}
