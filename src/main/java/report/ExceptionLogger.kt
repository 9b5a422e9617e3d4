package report

import logging.AppLog

/** Logs an exception that is about to be recorded as a report. */
object ExceptionLogger {

    @JvmStatic
    fun log(throwable: Throwable?) {
        AppLog.logger.withTag("CrashReport").error(throwable, throwable?.toString())
    }
}
