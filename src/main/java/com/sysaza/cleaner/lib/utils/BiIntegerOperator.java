/*
 * Declares a generic two-argument function that maps a value of type P1 and a value of type P2 to
 * a result of type R.
 */
package com.sysaza.cleaner.lib.utils;

public interface BiIntegerOperator<P1, P2, R> {

    R apply(P1 t, P2 t1);
}
