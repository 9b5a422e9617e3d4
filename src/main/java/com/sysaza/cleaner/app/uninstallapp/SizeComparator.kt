/*
 * Orders AppInfo ascending by dataSize, the byte total that readSize computes.
 */
package com.sysaza.cleaner.app.uninstallapp

import kotlin.comparisons.compareValues

class SizeComparator: Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo) = compareValues(o1.dataSize, o2.dataSize)
}
