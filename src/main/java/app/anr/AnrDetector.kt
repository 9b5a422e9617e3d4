/*
 * Watches whether Android lists this process as not responding and, when it does, saves a report
 * holding the main thread's stack. start schedules the task object lock on a single-thread
 * scheduler every 500 ms. detectAnr reads ActivityManager's error-state list, turns each
 * main-thread stack frame into a string in a JSON array, and saves an AnrReport only if that JSON
 * differs from lastStackTrace and AnrSettings allows it. Any Throwable during a check is passed to
 * CrashReporter.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.annotations2.MethodRuntimeAnnotationN
import app.annotations2.TypeMarkerAnnotation
import com.applovin.impl.sdk.y_2
import app.crash2.CrashReporter
import org.json.JSONArray
import report.AnrReport
import report.AnrSettings
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@TypeMarkerAnnotation
object AnrDetector {
    /**
     * Read once; each error-state entry is matched against this uid so entries for other processes
     * are ignored.
     */
    private val uid = Process.myUid()
    /**
     * One thread runs the scheduled work, so checks run one at a time and in order.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Starts as an empty string, which never equals a serialized JSON array (at least "[]"), so
     * the first matching trace is always a candidate.
     */
    private var lastStackTrace: String? = ""
    private val lock = y_2(14)

    /** Runs [lock] on [scheduler] every half second: each run checks for an ANR of this process. */
    @JvmStatic
    fun start() {
        // Fixed delay: the next run starts 500 ms after the previous one ends, so a slow check
        // never overlaps the next.
        scheduler.scheduleWithFixedDelay(lock, 0, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * Saves an ANR report when this process is listed as not responding and the main thread's
     * stack trace differs from the last one saved.
     *
     * @param activityManager ActivityManager
     */
    @JvmStatic
    @MethodRuntimeAnnotationN
    fun detectAnr(activityManager: ActivityManager?) {
        if (CrashReporter.isTracked(AnrDetector::class.java)) {
            return
        }
        try {
            // A null activityManager throws here and is reported by the catch below; a null list
            // means nothing to inspect.
            val info = activityManager!!.processesInErrorState
            info?.forEach {
                if (it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && it.uid == uid
                ) {
                    val mainLooperThread = Looper.getMainLooper().thread
                    val stackTrace = mainLooperThread.stackTrace
                    val stackTraceJson = JSONArray()
                    // One string per frame, e.g. two frames give
                    // ["a.b(C.java:1)","a.d(C.java:2)"].
                    for (stack in stackTrace) {
                        stackTraceJson.put(stack.toString())
                    }
                    val msg = it.shortMsg
                    val stackTraceJsonStr = stackTraceJson.toString()
                    // A stuck main thread shows the same trace on every check, so this comparison
                    // saves it once rather than every 500 ms.
                    if (stackTraceJsonStr != lastStackTrace && AnrSettings.isReportable(
                            mainLooperThread
                        )
                    ) {
                        // Set before saving, so a save that throws is not retried for the same
                        // trace.
                        lastStackTrace = stackTraceJsonStr
                        var anrReport = AnrReport(msg, stackTraceJsonStr)
                        anrReport.save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashReporter.reportCrash(AnrDetector::class.java, e)
        }
    }
}
