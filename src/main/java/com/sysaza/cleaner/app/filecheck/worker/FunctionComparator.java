/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator by converting the Number the
 * function returns into an int ordering. The kind chosen at construction selects a switch branch,
 * and every branch returns the function's result.
 */
package com.sysaza.cleaner.app.filecheck.worker;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    @Override
    public final int compare(Object o, Object o1) {
        int kind = this.kind;
        Function2 function = this.function;
        // Kinds 0, 1 and 2 and any other value all return the same result. Only the default branch
        // also reads SortHelper.Companion first.
        switch (kind) {
            case 0:
                // A non-Number result throws ClassCastException. intValue truncates wide values: a
                // Long of 4294967297 compares as 1.
                return ((Number) function.invoke(o, o1)).intValue();
            case 1:
                return ((Number) function.invoke(o, o1)).intValue();
            case 2:
                return ((Number) function.invoke(o, o1)).intValue();
            default:
                {
                    // reads the companion, which initializes SortHelper
                    SortHelper.Companion companion = SortHelper.Companion;
                    return ((Number) function.invoke(o, o1)).intValue();
                }
        }
    }

    public FunctionComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
