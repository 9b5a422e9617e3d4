package com.sysaza.cleaner.lib.utils;

/**
 * Declares an empty class with no fields, methods or behavior.
 */
public class NoOpHelper {
}
