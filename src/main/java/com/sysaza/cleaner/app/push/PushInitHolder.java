/*
 * Creates and discards one instance in its static initializer when the class initializes.
 */
package com.sysaza.cleaner.app.push;

import kotlin.Metadata;

public final class PushInitHolder {
    static{
        new PushInitHolder();
    }
    public PushInitHolder(){}
}
