/*
 * Collects stored ANR report files, keeps the ones that say they are valid, orders them with
 * c_2(2), and puts at most five into a JSON array. The array is passed to AnrSettings.persist
 * under "anr_reports" together with a ReportSendCallback of type 0, which handles the response.
 * Nothing runs when CrashReporter tracks this class or data processing is restricted.
 */
package app.anr

import androidx.media3.extractor.metadata.mp4.c_2
import app.annotations2.MethodRuntimeAnnotationN
import app.annotations2.TypeMarkerAnnotation
import com.facebook.internal.Utility
import app.crash2.CrashReporter
import org.json.JSONArray
import report.AnrReport
import report.AnrSettings
import report.ReportFileFilter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@TypeMarkerAnnotation
object AnrReporter {
    private val sending = AtomicBoolean(false)

    /**
     * Sends up to five valid stored ANR reports under the "anr_reports" key.
     */
    @JvmStatic
    @MethodRuntimeAnnotationN
    fun sendReports() {
        if (CrashReporter.isTracked(AnrReporter::class.java)) {
            return
        }
        try {
            if (Utility.isDataProcessingRestricted()) {
                return
            }
            val directoryFile = AnrSettings.reportDirectory()
            // A null directory or null listing becomes an empty array, so persist is still called,
            // with an empty array.
            val files = directoryFile?.listFiles(ReportFileFilter(2)) ?: emptyArray()
            // Cap on 5 reports per call
            val capturedReports = files.map { f -> AnrReport(f) }
            val sortedReports = capturedReports.filter { it.isValid() }.sortedWith(c_2(2))
            val array = JSONArray()
            // With 3 valid reports this adds indices 0 to 2; with 8 it adds 0 to 4.
            for (i in 0 until min(sortedReports.size, 5)) {
               array.put(sortedReports[i])
            }
            // The callback gets the whole sorted list, so on success every valid report file is
            // deleted, e.g. 5 sent and 8 deleted.
            AnrSettings.persist("anr_reports", array, ReportSendCallback(sortedReports, 0))
        } catch (e: Throwable) {
            CrashReporter.reportCrash(AnrReporter::class.java, e)
        }
    }
}
