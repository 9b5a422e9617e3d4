/*
 * Declares an empty class with no fields or methods.
 */
package com.sysaza.cleaner.app.fc.util;

public class UtilMarker {}
