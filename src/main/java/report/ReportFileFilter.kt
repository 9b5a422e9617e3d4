/*
 * Selects report files of one kind by file name. A name must be the kind's prefix, then digits
 * only, then ".json".
 */
package report

import java.io.File
import java.io.FilenameFilter

/** Picks report files by kind: 0 crash reports (crash and shield), 2 ANR reports. */
class ReportFileFilter(private val index: Int) : FilenameFilter {

    override fun accept(dir: File, name: String): Boolean {
        // Rejects other extensions first, so the substring in isReport always has the suffix to
        // cut.
        if (!name.endsWith(".json")) return false
        return when (index) {
            // Index 0 accepts both the crash and the shield prefix.
            0 -> isReport(name, AnrReport.ReportKind.CrashReport) || isReport(name, AnrReport.ReportKind.CrashShield)
            2 -> isReport(name, AnrReport.ReportKind.Anr)
            else -> false
        }
    }

    private fun isReport(name: String, kind: AnrReport.ReportKind): Boolean {
        if (!name.startsWith(kind.prefix)) return false
        // Cuts out the part between prefix and suffix. For "anr_log_123.json" that gives "123".
        val stamp = name.substring(kind.prefix.length, name.length - ".json".length)
        // An empty stamp, as in "anr_log_.json", is rejected, and so is any non-digit.
        return stamp.isNotEmpty() && stamp.all { it in '0'..'9' }
    }
}
