/*
 * Holds one installed app's package, label and icon, along with mutable size and selection state;
 * searchKey is derived from the label once.
 */
package com.sysaza.cleaner.app.uninstallapp

import android.graphics.drawable.Drawable

/**
 * 功能说明：应用信息
 */
class AppInfo(
    val packageName: String,
    val label: String,
    val icon: Drawable
) {
    val searchKey: String = com.sysaza.cleaner.lib.utils.AppInfo.normalizeName(label)
    var cacheSize: Long = -1
    var dataSize: Long = -1
    var selected: Boolean = false
}
