package com.sysaza.cleaner.app;

/**
 * Declares an empty public class with no fields or methods.
 */
public class ReservedMarker {
}
