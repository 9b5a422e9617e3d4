package app.crash2

import app.annotations2.MethodRuntimeAnnotationN
import app.reports.AnrReport
import app.reports.CrashLogger
import com.facebook.d1_2
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    @JvmField
    var enabled = false

    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    @MethodRuntimeAnnotationN
    fun reportCrash(obj: Any, e: Throwable?) {
        if (!enabled) return
        trackedObjects.add(obj)
        if (d1_2.c()) {
            CrashLogger.log(e)
            AnrReport(e, AnrReport.ReportCategory.CrashShield).report()
        }
    }

    @JvmStatic
    @MethodRuntimeAnnotationN
    fun isTracked(obj: Any): Boolean {
        return obj in trackedObjects
    }

}
