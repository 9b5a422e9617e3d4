package com.sysaza.cleaner.app.filecheck.worker;

import java.util.Comparator;

import lambda.BinaryFunction;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final BinaryFunction function;

    @Override
    public final int compare(Object o, Object o1) {
        int kind = this.kind;
        BinaryFunction function = this.function;
        switch (kind) {
            case 0:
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

    public FunctionComparator(BinaryFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
