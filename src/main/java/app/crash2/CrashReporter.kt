/*
 * Records objects reported while reporting is enabled. When the Facebook SDK has automatic
 * app-event logging on, it also logs the throwable and saves a CrashShield AnrReport.
 */
package app.crash2

import app.annotations2.MethodRuntimeAnnotationN
import report.AnrReport
import report.ExceptionLogger
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    @JvmField
    var enabled = false

    /**
     * The set is backed by a WeakHashMap, so entries drop out once the object is otherwise
     * unreachable.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    @MethodRuntimeAnnotationN
    fun reportCrash(obj: Any, e: Throwable?) {
        // While disabled, the object is not tracked and nothing is logged.
        if (!enabled) return
        trackedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionLogger.log(e)
            AnrReport(e, AnrReport.ReportKind.CrashShield).save()
        }
    }

    @JvmStatic
    @MethodRuntimeAnnotationN
    fun isTracked(obj: Any): Boolean {
        return obj in trackedObjects
    }

}
