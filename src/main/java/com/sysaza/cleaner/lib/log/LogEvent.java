/*
 * Abstract event base with three empty nested subclasses; only ErrorEvent's constructor takes a
 * Logger level.
 */
package com.sysaza.cleaner.lib.log;

public abstract class LogEvent {

    public static class PlainEvent extends LogEvent {
    }

    public static class ErrorEvent extends LogEvent {
        public ErrorEvent(Logger.LogLevel level) {
        }
    }

    public static class ExceptionEvent extends LogEvent {
    }
}
