/*
 * Orders AppInfo ascending by cacheSize, which readTime fills with the last-used time in
 * milliseconds.
 */
package com.sysaza.cleaner.app.uninstallapp

import kotlin.comparisons.compareValues

class LastUsedComparator: Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo) = compareValues(o1.cacheSize, o2.cacheSize)
}
