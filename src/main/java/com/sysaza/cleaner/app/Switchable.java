/*
 * Declares a single-method interface through which implementers report whether they are active.
 */
package com.sysaza.cleaner.app;

import kotlin.l0_2;

@l0_2
public interface Switchable {
    boolean isActive();
}
