/*
 * Orders AdapterItem objects so selected ones come before unselected ones, treating items with the
 * same flag as equal.
 */
package com.sysaza.cleaner.app.tool;

import java.util.Comparator;

import model.AdapterItem;

class BooleanFirstComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        AdapterItem item1 = (AdapterItem) o1;
        AdapterItem item2 = (AdapterItem) o2;

        boolean bool1 = item1.selected;
        boolean bool2 = item2.selected;

        // Equal flags return 0, so a stable sort keeps their original order: [off A, on B, off C]
        // becomes [on B, off A, off C].
        if (bool1 == bool2) {
            return 0;
        }
        if (bool1) {
            return -1;
        }
        return 1;
    }
}
