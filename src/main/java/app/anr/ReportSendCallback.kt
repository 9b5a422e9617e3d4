/*
 * Handles the response to an ANR report upload. When the response has no error and its JSON has
 * "success" set to true, the file of each report in validReports is deleted by filename. Type 0
 * first returns if CrashReporter tracks AnrReporter and sends unexpected Throwables to
 * CrashReporter. Every other type only ignores JSON errors.
 */
package app.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import app.crash2.CrashReporter
import org.json.JSONException
import report.AnrReport
import report.AnrSettings

/**
 * validReports lists the reports whose files are deleted on success; type picks the branch in
 * onCompleted.
 */
class ReportSendCallback(private val validReports: List<AnrReport>, private val type : Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val json = response.jsonObject
        val e = response.error
        when(type) {
            0 -> {
                if (CrashReporter.isTracked(AnrReporter::class.java)) {
                    return
                }
                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean;
                    // that case is ignored and the files stay.
                    if (e == null && json != null && json.getBoolean("success")) {

                        for (report in validReports) {
                            AnrSettings.deleteReport(
                                report.filename
                            )
                        }
                    }
                } catch (e2: JSONException) { /* swallow */
                } catch (t: Throwable) {
                    CrashReporter.reportCrash(AnrReporter::class.java, t)
                }
            }
            else -> {

                // Only JSONException is caught here; any other Throwable leaves onCompleted.
                try {
                    if (e == null && json != null && json.getBoolean("success")) {

                        for (report in validReports) {
                            AnrSettings.deleteReport(
                                report.filename
                            )
                        }
                    }
                } catch (e2: JSONException) { /* swallow */
                }

            }
        }
    }
}
