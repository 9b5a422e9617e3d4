/*
 * Declares an empty public class with no fields or methods.
 */
package com.sysaza.cleaner.app;

public class AppInfo {
}
