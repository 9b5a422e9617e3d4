/*
 * The constructor always throws, so neither this class nor any subclass can be instantiated.
 */
package com.sysaza.cleaner.lib.utils;

public class UtilityBase {

    public UtilityBase() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
