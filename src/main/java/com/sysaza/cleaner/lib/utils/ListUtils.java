/*
 * Left fold over a list that produces an Integer; a null or empty list returns identity unchanged.
 */
package com.sysaza.cleaner.lib.utils;

import java.util.List;

public class ListUtils {
    /**
     * Each element is passed together with the running result to the accumulator in list order.
     */
    public static <T> Integer reduce(
            List<T> list,
            Integer identity,
            BiIntegerOperator accumulator
    ) {
        if (list == null || list.isEmpty()) return identity;

        Integer result = identity;
        for (T t : list) {
            result = (Integer) accumulator.apply(t, result);
        }
        return result;
    }
}
