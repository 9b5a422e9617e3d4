/*
 * Declares an empty public class without fields or methods.
 */
package com.sysaza.cleaner.lib.utils;

public class ReservedB {

}
