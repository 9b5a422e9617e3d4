/*
 * Loading this class runs a static initializer that constructs one instance of it.
 */
package com.sysaza.cleaner.lib;

import kotlin.Metadata;

public final class InitGuard {
    static {
        new InitGuard();
    }
}
