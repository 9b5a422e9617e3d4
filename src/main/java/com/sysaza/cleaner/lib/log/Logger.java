/*
 * Formats log messages with the caller's method name and line, then sends them to the shared
 * logging.AppLog printer at the chosen level. The helpers logInfo, logWarn and logError route
 * through logInternal, which reads one stack frame into static caller fields, picks a tag and
 * dispatches by level; logDebug writes straight to the printer instead. All output shares one
 * printer whose tag is reset before each print, and the synchronized methods hold the Logger class
 * lock across that set-then-print pair.
 */
package com.sysaza.cleaner.lib.log;

import android.text.TextUtils;

import java.util.ArrayList;

public final class Logger {

    public enum LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
        ASSERT
    }

    /**
     * Last-resort tag, used only when neither the passed tag nor the frame's file name is
     * non-empty.
     */
    public static String defaultTag = "";
    /**
     * When false, logInternal returns at once; logDebug does not read this flag.
     */
    public static boolean consoleEnabled = true;
    /**
     * Gates the level switch in logInternal; the caller fields are still updated when it is false.
     */
    public static boolean fileEnabled = true;

    /**
     * Shared across calls and overwritten by each logInternal call with a deep enough stack, so a
     * short stack leaves the previous call's values in place.
     */
    public static String callerFile;
    public static String callerMethod;
    public static int callerLine;

    public static ArrayList<LogEvent> logCache;

    public Logger() {
        // Static-only class; even a reflective construction fails here.
        throw new AssertionError();
    }

    public static synchronized void logInternal(LogLevel logLevel, String tag, String message, Throwable throwable) {
        if (!consoleEnabled) {
            return;
        }

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Index 5 is fixed, so it names the intended caller only when the call passes through the
        // same number of frames as the helpers below; adding a wrapper layer shifts it to a
        // different frame.
        if (trace.length >= 6) {
            callerFile = trace[5].getFileName();
            callerMethod = trace[5].getMethodName();
            callerLine = trace[5].getLineNumber();
        }

        // 安全地设置TAG（处理null情况）
        String logTag = tag;
        // Fallback order is the passed tag, the frame's file name, defaultTag, then null; an empty
        // string counts the same as null at each step.
        if (TextUtils.isEmpty(logTag)) {
            if (!TextUtils.isEmpty(callerFile)) {
                logTag = callerFile;
            } else if (!TextUtils.isEmpty(defaultTag)) {
                logTag = defaultTag;
            } else {
                logTag = null; // 最后兜底
            }
        }

        // Produces [method:line]message, for example [onResume:57]ready; a method name never
        // captured prints as null.
        StringBuffer sb = new StringBuffer();
        sb.append("[")
                .append(callerMethod)
                .append(":")
                .append(callerLine)
                .append("]")
                .append(message);

        String logMessage = sb.toString();

        if (fileEnabled) {
            // Each level follows the same pattern: set the tag, then call the printer method for
            // that level, passing the throwable first when one is given.
            switch (logLevel) {
                case VERBOSE:
                    if (throwable == null) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.verbose(logMessage);
                    } else {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.verbose(throwable, logMessage);
                    }
                    break;
                case DEBUG:
                    if (throwable == null) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.debug(logMessage);
                    } else {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.debug(throwable, logMessage);
                    }
                    break;
                case INFO:
                    if (throwable == null) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.info(logMessage);
                    } else {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.info(throwable, logMessage);
                    }
                    break;
                case WARN:
                    if (throwable == null) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.warn(logMessage);
                    } else if (TextUtils.isEmpty(logMessage)) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.warn(throwable);
                    } else {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.warn(throwable, logMessage);
                    }
                    break;
                case ERROR:
                    if (throwable == null) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.error(logMessage);
                    } else {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.error(throwable, logMessage);
                    }
                    break;
                case ASSERT:
                    if (throwable == null) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.wtf(logMessage);
                    } else if (TextUtils.isEmpty(logMessage)) {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.wtf(throwable);
                    } else {
                        logging.AppLog.Logger printer = logging.AppLog.logger;
                        printer.setTag(logTag);
                        printer.wtf(throwable, logMessage);
                    }
                    break;
            }
        }
    }

    public static synchronized void logDebug(String content, Object... arguments) {
        // Joins the arguments with " , ", so ("T", "a", 3) prints "a , 3" under tag T, with no
        // caller prefix.
        String joinedContent = TextUtils.join(" , ", arguments);
        logging.AppLog.Logger printer = logging.AppLog.logger;
        // The first argument becomes the tag, not part of the message.
        printer.setTag(content);
        printer.debug(joinedContent);
    }

    public static void logInfo(String tag, String content) {
        logInternal(LogLevel.INFO, tag, content, null);
    }

    public static void logWarn(String tag, String content) {
        logInternal(LogLevel.WARN, tag, content, null);
    }

    public static void logError(String tag, Object... arguments) {
        // Joined with a bare comma, so ("T", "a", 3) logs "a,3" at error level after the caller
        // prefix.
        String joinedContent = TextUtils.join(",", arguments);
        logInternal(LogLevel.ERROR, tag, joinedContent, null);
    }
}
