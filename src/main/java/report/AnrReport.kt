package report

import java.io.File
import org.json.JSONObject

/**
 * One crash or ANR report. It is kept as a JSON file, named by its kind's prefix and the time it
 * was taken, in [AnrSettings.reportDirectory]; [AnrReport] (File) reads such a file back.
 */
class AnrReport : Comparable<AnrReport> {

    enum class ReportKind(val prefix: String) {
        CrashReport("crash_log_"),
        CrashShield("shield_log_"),
        Anr("anr_log_"),
    }

    var filename: String? = null
        private set
    private var kind: ReportKind? = null
    private var appVersion: String? = null
    private var cause: String? = null
    private var stackTrace: String? = null
    private var timestamp: Long? = null

    /** A crash report for [throwable]. */
    constructor(throwable: Throwable?, kind: ReportKind) {
        this.kind = kind
        appVersion = AnrSettings.appVersion()
        cause = AnrSettings.causeOf(throwable)
        stackTrace = AnrSettings.stackTraceOf(throwable)
        timestamp = System.currentTimeMillis()
        filename = kind.prefix + timestamp + ".json"
    }

    /** An ANR report: the system's short message and the main thread's stack trace as a JSON array. */
    constructor(cause: String?, stackTrace: String?) {
        kind = ReportKind.Anr
        appVersion = AnrSettings.appVersion()
        this.cause = cause
        this.stackTrace = stackTrace
        timestamp = System.currentTimeMillis()
        filename = ReportKind.Anr.prefix + timestamp + ".json"
    }

    /** A report read back from its file. */
    constructor(file: File) {
        filename = file.name
        kind = ReportKind.values().firstOrNull { file.name.startsWith(it.prefix) }
        val json = AnrSettings.readReport(file.name) ?: return
        appVersion = json.optString(KEY_APP_VERSION).ifEmpty { null }
        cause = json.optString(KEY_CAUSE).ifEmpty { null }
        stackTrace = json.optString(KEY_STACK_TRACE).ifEmpty { null }
        if (json.has(KEY_TIMESTAMP)) timestamp = json.optLong(KEY_TIMESTAMP)
    }

    fun isValid(): Boolean = when (kind) {
        ReportKind.Anr -> stackTrace != null && cause != null && timestamp != null
        ReportKind.CrashReport, ReportKind.CrashShield -> stackTrace != null && timestamp != null
        null -> false
    }

    /** Writes the report to its file; an invalid report is not written. */
    fun save() {
        if (!isValid()) return
        AnrSettings.writeReport(filename, toString())
    }

    /** Newest first. */
    override fun compareTo(other: AnrReport): Int {
        val mine = timestamp ?: return -1
        val theirs = other.timestamp ?: return 1
        return theirs.compareTo(mine)
    }

    override fun toString(): String {
        val json = JSONObject()
        json.put(KEY_APP_VERSION, appVersion)
        json.put(KEY_CAUSE, cause)
        json.put(KEY_STACK_TRACE, stackTrace)
        json.put(KEY_TIMESTAMP, timestamp)
        json.put(KEY_TYPE, kind?.name)
        return json.toString()
    }

    private companion object {
        const val KEY_APP_VERSION = "app_version"
        const val KEY_CAUSE = "reason"
        const val KEY_STACK_TRACE = "callstack"
        const val KEY_TIMESTAMP = "timestamp"
        const val KEY_TYPE = "type"
    }
}
