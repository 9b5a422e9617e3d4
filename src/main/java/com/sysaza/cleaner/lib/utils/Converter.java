package com.sysaza.cleaner.lib.utils;

public interface Converter<I, O> {

    O apply(I t);
}
