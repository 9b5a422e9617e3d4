/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.sysaza.cleaner.lib;

public class EmptyHolder {
}
