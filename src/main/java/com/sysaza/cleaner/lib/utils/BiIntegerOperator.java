package com.sysaza.cleaner.lib.utils;

public interface BiIntegerOperator<P1, P2, R> {

    Integer apply(Object t, Object t1);
}
