/*
 * Holds one shared constant, the boxed Boolean true value.
 */
package com.sysaza.cleaner.app;

public final class BooleanConstants {
    public static final Boolean TRUE = Boolean.TRUE;
}
