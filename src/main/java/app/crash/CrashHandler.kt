package app.crash

import app.anr.ReportSendCallback
import com.facebook.internal.Utility
import java.io.File
import kotlin.math.min
import org.json.JSONArray
import report.AnrReport
import report.AnrSettings
import report.ExceptionLogger
import report.ReportFileFilter

/**
 * Uncaught-exception handler that records a crash report when a stack frame of the crash,
 * or of one of its causes, is recognized by [AnrSettings.isAppElement]. The crash is always
 * passed on to the previously installed handler afterwards.
 */
class CrashHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Walk the cause chain and stop at a cause that refers back to itself.
        var ours = false
        run {
            var previous: Throwable? = null
            var current: Throwable? = throwable
            while (current != null && current !== previous) {
                for (el in current.stackTrace) {
                    if (AnrSettings.isAppElement(el)) {
                        ours = true; break
                    }
                }
                if (ours) break
                previous = current
                current = current.cause
            }
        }
        if (ours) {
            ExceptionLogger.log(throwable)
            AnrReport(throwable, AnrReport.ReportKind.CrashReport).save()
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object CrashReportSender {
        private val className = CrashHandler::class.java.canonicalName

        val instance: CrashHandler by lazy { CrashHandler(Thread.getDefaultUncaughtExceptionHandler()) }

        fun uploadReports() {
            if (Utility.isDataProcessingRestricted()) return
            val directory = AnrSettings.reportDirectory()
            val files: Array<File> = directory?.listFiles(ReportFileFilter(0)) ?: emptyArray()
            val entries = files.map { AnrReport(it) }
            val sorted = entries.filter { it.isValid() }
                .sortedWith(androidx.media3.extractor.metadata.mp4.c_2(3))
            // At most five reports go into one batch.
            val payload = JSONArray().apply {
                for (index in 0 until min(sorted.size, 5)) {
                    put(sorted[index])
                }
            }
            AnrSettings.persist("crash_reports", payload, ReportSendCallback(sorted, 1))
        }
    }
}
