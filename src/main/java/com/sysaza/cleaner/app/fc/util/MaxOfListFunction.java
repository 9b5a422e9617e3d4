/*
 * Reduces a list of name and number pairs with MaxMerger, starting from a seed of 0, and returns 0
 * for a null list.
 */
package com.sysaza.cleaner.app.fc.util;

import android.util.Pair;

import com.sysaza.cleaner.lib.utils.Converter;
import com.sysaza.cleaner.lib.utils.ListUtils;

import java.util.List;

class MaxOfListFunction implements Converter<List<Pair<String, Integer>>, Integer> {
    @Override
    public final Integer apply(final List<Pair<String, Integer>> list) {
        return (list != null) ? ListUtils.reduce(list, 0, new MaxMerger()) : 0;
    }
}
