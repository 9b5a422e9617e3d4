/*
 * Maps a list of pairs to the largest second value using MaxSecondReducer, starting from 0, so a
 * null list gives 0.
 */
package com.sysaza.cleaner.lib.utils;

import java.util.List;

class MaxSecondMapper implements Converter<Object, Integer> {
    @Override
    public final Integer apply(Object o) {
        List op = (List) o;
        Integer initial = 0;
        return op != null
                ? ListUtils.reduce(op, initial, new MaxSecondReducer())
                : initial;
    }
}
