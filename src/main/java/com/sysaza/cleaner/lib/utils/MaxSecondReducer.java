/*
 * Running-maximum step: returns the larger of the pair's second value and the result so far.
 */
package com.sysaza.cleaner.lib.utils;

import android.util.Pair;

class MaxSecondReducer implements BiIntegerOperator<Pair<String, Integer>, Integer, Integer> {
    @Override
    public final Integer apply(Pair<String, Integer> op1, Integer op2) {
        Integer s = op1.second;
        return Math.max(s, op2);
    }
}
