/*
 * Adds a newly installed package to the published list. It looks the package up, builds an
 * AppInfo, fills its size and time through readInfo, then publishes the new list. A package the
 * scanner cannot find is only logged.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import logging.AppLog

/** 处理安装应用变化，增量更新列表数据*/
suspend fun UninstallViewModel.onPackageAdd(packageName: String) {
    val app = InstalledAppScanner.getInstance().findApp(packageName)
    val list = listOfNotNull(app).map { AppInfo(it.packageName, it.romName, it.icon) }
    if (list.isEmpty()) {
        AppLog.log(
            StringBuilder(StringDecryptor.xorDecode("", ""))
                .append(StringDecryptor.xorDecode("", "")).append(packageName)
                .append(StringDecryptor.xorDecode("", "")).toString()
        )
        return
    }
    val granted = AppOpsPermissionChecker.isPermissionGranted()
    readInfo(list, granted)
    val previousList = latestState()
    // The new app goes first in the list. Any state other than Loaded publishes an empty list
    // instead.
    val nextList = if (previousList is UninstallState.Loaded) list + previousList.apps.toMutableList() else emptyList()
    publishAppList(nextList)
}
