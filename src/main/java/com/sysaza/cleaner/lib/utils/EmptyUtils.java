/*
 * Empty class with no members.
 */
package com.sysaza.cleaner.lib.utils;

public class EmptyUtils {
}
