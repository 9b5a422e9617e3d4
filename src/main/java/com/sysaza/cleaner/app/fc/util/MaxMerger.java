/*
 * One step of a reduction: returns the larger of the pair's integer and the running value.
 */
package com.sysaza.cleaner.app.fc.util;

import android.util.Pair;

import com.sysaza.cleaner.lib.utils.BiIntegerOperator;

class MaxMerger implements BiIntegerOperator<Pair<String, Integer>, Integer, Integer> {
    @Override
    public final Integer apply(Pair<String, Integer> stringIntegerPair, Integer integer) {
        return Math.max(stringIntegerPair.second, integer);
    }
}
