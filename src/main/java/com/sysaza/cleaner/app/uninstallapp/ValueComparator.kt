/*
 * Orders AppInfo ascending by searchKey in natural order, with compareValues placing null before
 * any value.
 */
package com.sysaza.cleaner.app.uninstallapp

import kotlin.comparisons.compareValues

class ValueComparator: Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo) = compareValues(o1.searchKey, o2.searchKey)
}
