/*
 * Declares an empty public class with no fields or methods.
 */
package com.sysaza.cleaner.app.tool;

public class ToolPlaceholder {
}
