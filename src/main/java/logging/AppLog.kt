/*
 * Every call prints through Log.println at a fixed priority with the tag held at that moment; the
 * short and long names, such as d and debug or e and error, do the same thing.
 */
package logging

import android.util.Log

/**
 * The app's tagged logger. [AppLog] itself (its companion), [logger] and [instance] are the same
 * [Logger]: the tag set by [Logger.setTag] or [Logger.tag] stays until it is set again.
 */
class AppLog {

    open class Logger(private var currentTag: String = "") {

        fun setTag(tag: String?) {
            currentTag = tag ?: ""
        }

        fun tag(tag: String?): Logger {
            setTag(tag)
            return this
        }

        /**
         * withTag returns a new Logger and leaves this one's tag alone, while tag and setTag
         * change this one in place.
         */
        fun withTag(tag: String?): Logger = Logger(tag ?: "")

        fun log(message: String?) = print(Log.DEBUG, message)

        /**
         * This sets this logger's tag for every later line too, not just for this message.
         */
        fun log(tag: String?, message: String?) = tag(tag).log(message)

        fun verbose(message: String?) = print(Log.VERBOSE, message)

        fun d(message: String?) = print(Log.DEBUG, message)

        fun debug(message: String?) = print(Log.DEBUG, message)

        fun i(message: String?) = print(Log.INFO, message)

        fun info(message: String?) = print(Log.INFO, message)

        fun infoWithFlag(message: String?, flag: Boolean) = print(Log.INFO, "$message $flag")

        fun w(message: String?) = print(Log.WARN, message)

        fun warn(message: String?) = print(Log.WARN, message)

        fun e(message: String?) = print(Log.ERROR, message)

        fun error(message: String?) = print(Log.ERROR, message)

        fun error(error: Throwable?, message: String?) = print(Log.ERROR, withTrace(error, message))

        fun wtf(message: String?) = print(Log.ASSERT, message)

        fun verbose(error: Throwable?, message: String?) = print(Log.VERBOSE, withTrace(error, message))

        fun debug(error: Throwable?, message: String?) = print(Log.DEBUG, withTrace(error, message))

        fun info(error: Throwable?, message: String?) = print(Log.INFO, withTrace(error, message))

        fun warn(error: Throwable?) = print(Log.WARN, withTrace(error, null))

        fun warn(error: Throwable?, message: String?) = print(Log.WARN, withTrace(error, message))

        fun wtf(error: Throwable?) = print(Log.ASSERT, withTrace(error, null))

        fun wtf(error: Throwable?, message: String?) = print(Log.ASSERT, withTrace(error, message))

        /**
         * The message comes first, then a newline and the trace; a null error gives an empty
         * trace, so only the message and the newline print.
         */
        private fun withTrace(error: Throwable?, message: String?) =
            (message ?: "") + '\n' + Log.getStackTraceString(error)

        private fun print(priority: Int, message: String?) {
            // A null message prints as an empty line instead of failing.
            Log.println(priority, currentTag, message ?: "")
        }
    }

    /**
     * The companion is itself a Logger with an empty tag, so AppLog.d(...) works without fetching
     * an instance.
     */
    companion object : Logger() {
        @JvmField
        val logger: Logger = this

        @JvmStatic
        val instance: Logger
            get() = this
    }
}
