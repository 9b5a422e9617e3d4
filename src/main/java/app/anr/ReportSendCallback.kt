package app.anr

import com.facebook.i0_2
import com.facebook.n0_2
import app.crash2.CrashReporter
import org.json.JSONException
import report.AnrReport
import report.AnrSettings

class ReportSendCallback(private val validReports: List<AnrReport>, private val type : Int) : i0_2.b_2 {
    override fun a(response: n0_2) {
        val json = response.d
        val e = response.c
        when(type) {
            0 -> {
                if (CrashReporter.isTracked(AnrReporter::class.java)) {
                    return
                }
                try {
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
