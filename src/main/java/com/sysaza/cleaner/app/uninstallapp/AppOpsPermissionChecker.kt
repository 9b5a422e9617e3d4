/*
 * Reports whether this app holds a decoded app-op, checked for its own uid and package, and gives
 * false when AppOpsManager is not available.
 */
package com.sysaza.cleaner.app.uninstallapp

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppContext

/**
 * App-Ops权限检查工具
 */
object AppOpsPermissionChecker {
    @JvmStatic
    fun isPermissionGranted(): Boolean {
        val ctx: Context = AppContext.getAppContext()
        val aom: AppOpsManager = ctx.getSystemService(android.content.Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        val mode: Int = aom.checkOpNoThrow(StringDecryptor.xorDecode("", ""), Process.myUid(), ctx.packageName)
        // 模式为 3 时以运行时权限的授予情况为准
        return if (mode == 3) {
            ctx.checkCallingOrSelfPermission(StringDecryptor.xorDecode("", "")) == 0
        } else mode == 0

    }
}
