package report

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.sysaza.cleaner.lib.utils.AppContext
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Where crash and ANR reports live (a folder in the app's files dir) and which stack frames are
 * the app's own. Nothing is sent anywhere: [persist] keeps a batch of reports locally.
 */
object AnrSettings {

    private const val DIRECTORY = "reports"

    /** Packages of the app's own code. */
    private val appPackages = listOf("com.sysaza.", "app.", "report.")

    @JvmStatic
    fun reportDirectory(): File? {
        val context = AppContext.appContext ?: return null
        val directory = File(context.filesDir, DIRECTORY)
        return if (directory.isDirectory || directory.mkdirs()) directory else null
    }

    /** True when the frame belongs to the app's own code. */
    @JvmStatic
    fun isAppElement(element: StackTraceElement): Boolean =
        appPackages.any { element.className.startsWith(it) }

    /** True when the thread is running the app's own code. */
    @JvmStatic
    fun isReportable(thread: Thread?): Boolean =
        thread?.stackTrace?.any { isAppElement(it) } ?: false

    /**
     * Appends [payload] to the local file named by [key] in [reportDirectory], then tells [callback]
     * the batch was kept so that its report files can be deleted.
     */
    @JvmStatic
    fun persist(key: String, payload: JSONArray, callback: GraphRequest.Callback?) {
        val directory = reportDirectory() ?: return
        val file = File(directory, "$key.json")
        try {
            val stored = if (file.exists()) JSONArray(file.readText()) else JSONArray()
            for (index in 0 until payload.length()) {
                stored.put(payload.get(index).toString())
            }
            file.writeText(stored.toString())
        } catch (e: Exception) {
            return
        }
        callback?.onCompleted(GraphResponse(JSONObject().put("success", true), null))
    }

    @JvmStatic
    fun deleteReport(filename: String?): Boolean {
        val directory = reportDirectory() ?: return false
        if (filename == null) return false
        return File(directory, filename).delete()
    }

    fun readReport(filename: String): JSONObject? {
        val directory = reportDirectory() ?: return null
        return try {
            JSONObject(File(directory, filename).readText())
        } catch (e: Exception) {
            null
        }
    }

    fun writeReport(filename: String?, content: String) {
        val directory = reportDirectory() ?: return
        if (filename == null) return
        try {
            File(directory, filename).writeText(content)
        } catch (e: Exception) {
        }
    }

    fun appVersion(): String? {
        val context = AppContext.appContext ?: return null
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }

    /** The innermost cause's class and message. */
    fun causeOf(throwable: Throwable?): String? {
        if (throwable == null) return null
        var cause: Throwable = throwable
        while (cause.cause != null && cause.cause !== cause) {
            cause = cause.cause!!
        }
        return cause.toString()
    }

    /** The frames of the throwable and its causes as a JSON array of strings. */
    fun stackTraceOf(throwable: Throwable?): String? {
        if (throwable == null) return null
        val frames = JSONArray()
        var previous: Throwable? = null
        var current: Throwable? = throwable
        while (current != null && current !== previous) {
            for (element in current.stackTrace) {
                frames.put(element.toString())
            }
            previous = current
            current = current.cause
        }
        return frames.toString()
    }
}
