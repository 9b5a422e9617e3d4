/*
 * Fills dataSize and cacheSize of the given AppInfo objects in place. The size read and, when
 * usage access is granted, the last-used-time read run in parallel on the IO dispatcher. Below
 * Android O, size is the APK file length. From O onward, size is the storage stats summed across
 * all volumes. Times come from one year of daily usage stats.
 */
package com.sysaza.cleaner.app.uninstallapp

import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.util.Calendar
import java.util.UUID

/** 并发读取size、time*/
suspend fun UninstallViewModel.readInfo(apps: List<AppInfo>, granted: Boolean) {
    // coroutineScope returns only after both children finish, so callers see fully filled objects.
    // If either child throws, the other is cancelled and the exception is rethrown.
    coroutineScope {
        val sizeDeferred = async(Dispatchers.IO) { readSize(apps, granted) }
        // Without the grant, no time read runs, and cacheSize keeps whatever value it already had.
        val timeDeferred = if (granted) {
            async(Dispatchers.IO) { readTime(apps) }
        } else null

        timeDeferred?.await()
        sizeDeferred.await()
    }
}

private fun readSize(apps: List<AppInfo>, granted: Boolean) {
    // Below O, only the APK at sourceDir is measured. A missing package or an unreadable file
    // gives 0.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        val pm = AppContext.getAppContext().packageManager
        val installed = runCatching {
            pm.getInstalledApplications(PackageManager.GET_META_DATA)
        }.getOrDefault(emptyList())

        apps.forEach { app ->
            val info = installed.firstOrNull { it.packageName == app.packageName }
            app.dataSize = if (info != null) {
                runCatching {
                    File(info.sourceDir).length()
                }.getOrDefault(0L)
            } else 0L
        }
    } else {
        // On O and later without the grant, dataSize is left untouched.
        if (granted) {
            val statsManager = AppContext.getAppContext()
                .getSystemService(android.content.Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val volumes = (AppContext.getAppContext()
                .getSystemService(android.content.Context.STORAGE_SERVICE) as StorageManager).storageVolumes

            apps.forEach { app ->
                var total = 0L
                volumes.forEach { volume ->
                    val s = runCatching {
                        // A null volume uuid maps to UUID_DEFAULT. A failed query counts as 0 for
                        // that volume, so the other volumes still add up.
                        val stats = statsManager.queryStatsForPackage(
                            volume.uuid?.let { UUID.fromString(it) }
                                ?: StorageManager.UUID_DEFAULT,
                            app.packageName,
                            Process.myUserHandle()
                        )
                        // Example: app 10 MB, cache 2 MB, data 5 MB, external cache 1 MB gives 18
                        // MB for that volume on S and later. Before S, the external cache is not
                        // added, giving 17 MB.
                        stats.appBytes + stats.cacheBytes + stats.dataBytes +
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) stats.externalCacheBytes else 0L
                    }.getOrDefault(0L)
                    total += s
                }
                app.dataSize = total
            }
        }
    }
}

private fun readTime(apps: List<AppInfo>) {
    val usageManager = AppContext.getAppContext()
        .getSystemService(android.content.Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val endTime = System.currentTimeMillis()
    // The query window runs from one year before now up to endTime.
    val calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
    val usageStats = usageManager.queryUsageStats(
        UsageStatsManager.INTERVAL_DAILY,
        calendar.timeInMillis,
        endTime
    ) ?: emptyList()

    // Takes the latest lastTimeUsed among the package's daily buckets. A package with no entry
    // gets 0.
    apps.forEach { app ->
        app.cacheSize = usageStats.filter { it.packageName == app.packageName }.maxByOrNull { it.lastTimeUsed }
            ?.lastTimeUsed ?: 0L
    }
}
