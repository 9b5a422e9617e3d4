/*
 * Declares a final public class with no declared fields or methods.
 */
package com.sysaza.cleaner.lib;

public final class UtilityHolder {
}
