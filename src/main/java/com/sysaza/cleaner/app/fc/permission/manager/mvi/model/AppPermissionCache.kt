/*
 * Builds and caches, for each installed app, the list of its requested permissions with their
 * protection level and grant status, and publishes the result through one shared state flow.
 * refreshCache rebuilds the whole list from the installed-app scanner, reusing entries already
 * present in the previous Content. refreshPackage and uninstallPackage wait for a Content state,
 * then replace, add or remove a single entry and publish a new Content. pull optionally runs
 * refreshCache first and then returns the current items. Every entry is produced by
 * buildPackageEntry.
 */
package com.sysaza.cleaner.app.fc.permission.manager.mvi.model

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.util.SparseArray
import app.cleaner.model.FileEntry
import app.cleaner.model.FileGroup
import app.cleaner.model.ScanItem
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.phone.manager.robo.ai.fa.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLog

object AppPermissionCache {
    private val logTag = StringDecryptor.xorDecode("", "")

    /**
     * Starts as Loading, is Idle while refreshCache runs, and otherwise holds Content with items
     * sorted by package name; the suspend methods below wait until it holds Content.
     */
    val state = MutableStateFlow<PermissionState>(PermissionState.Loading())

    /**
     * Keeps only permissions whose protection level is at most PROTECTION_DANGEROUS, groups them
     * by that level in a SparseArray, and sets count to the size of the dangerous group.
     */
    private fun buildPackageEntry(
        packageManager: PackageManager,
        pkgInfo: PackageInfo,
        appInfo: AppInfo
    ): ScanItem {
        val permissions = pkgInfo.requestedPermissions ?: emptyArray()
        val items = mutableListOf<FileEntry>()

        for (permission in permissions) {
            // A permission that getPermissionInfo cannot resolve makes it throw, and that
            // permission is skipped instead of failing the whole app.
            val pInfo = try {
                packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA)
            } catch (_: Throwable) {
                null
            } ?: continue
            if (pInfo.protectionLevel <= PermissionInfo.PROTECTION_DANGEROUS) {
                val label = pInfo.loadLabel(packageManager) ?: pInfo.name
                val desc = pInfo.loadDescription(packageManager) ?: ""
                val isGranted = packageManager.checkPermission(
                    permission,
                    pkgInfo.packageName
                ) == PackageManager.PERMISSION_GRANTED

                // The FileEntry fields carry other data here: packageName holds the permission
                // name, size holds the protection level and selected holds whether the permission
                // is granted.
                items.add(
                    FileEntry(
                        label = label,
                        packageName = permission,
                        size = pInfo.protectionLevel,
                        summary = desc,
                        selected = isGranted
                    )
                )
            }
        }

        val groups = SparseArray<FileGroup>(2)
        val kindMap = items.groupBy { it.size }

        // For example, one normal and two dangerous permissions give group 0 with one entry and
        // group 1 with two entries; group 1 is hidden and the app's count is 2.
        for ((typeId, filesByType) in kindMap) {
            val isGranted = typeId == PermissionInfo.PROTECTION_DANGEROUS
            groups.put(
                typeId,
                FileGroup(
                    name = AppContext.appContext.getString(
                        if (isGranted) R.string.ir else R.string.iq
                    ),
                    hidden = isGranted,
                    files = ArrayList(filesByType)
                )
            )
        }

        val count = groups.get(PermissionInfo.PROTECTION_DANGEROUS)?.files?.size ?: 0

        return ScanItem(
            name = pkgInfo.packageName,
            path = appInfo.romName,
            icon = appInfo.icon,
            children = groups,
            count = count
        )
    }

    /**
     * Returns at once if the state is already Idle, so a call made while a rebuild is running does
     * nothing. Apps that no longer appear in the scanner are dropped, because only scanner apps
     * are iterated.
     */
    fun refreshCache() {
        if (state.value == PermissionState.Idle()) return
        val prev = state.value
        state.value = PermissionState.Idle()
        val previousItems = (prev as? PermissionState.Content)?.items ?: emptyList()
        // These are lazy, so the installed-package query runs only when at least one app has no
        // cached entry.
        val packageManager by lazy { AppContext.appContext.packageManager }
        val packageInfos by lazy {
            packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        }
        val apps = InstalledAppScanner.getInstance().apps

        val freshItems = mutableListOf<ScanItem>()
        for (appInfo in apps) {
            // Find existing item or build new one
            val existing = previousItems.find { it.name == appInfo.packageName }
            if (existing != null) {
                freshItems.add(existing)
                continue
            }

            // Not cached yet, compute permissions for this app
            val pkgInfo = packageInfos.find { it.packageName == appInfo.packageName } ?: continue
            freshItems.add(buildPackageEntry(packageManager, pkgInfo, appInfo))
        }
        freshItems.sortWith(compareBy { it.name })

        state.value = PermissionState.Content(freshItems)
    }

    /**
     * Построить result для одного пакета
     */
    suspend fun refreshPackage(packageName: String): ScanItem? {
        AppLog.logger.log("$logTag${StringDecryptor.xorDecode("", "")}$packageName")

        // Suspends until some Content has been published, so calling this before any rebuild waits
        // for one.
        val state = state.first { it is PermissionState.Content } as PermissionState.Content

        val appInfo = InstalledAppScanner.getInstance().apps.find {
            it.packageName == packageName
        } ?: return null

        val packageManager = AppContext.appContext.packageManager

        val pkgInfo = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            .find { it.packageName == packageName }
            ?: return null

        val item = buildPackageEntry(packageManager, pkgInfo, appInfo)
        // Copies the list, so the published list is not mutated and a new Content object is
        // emitted.
        val newItems = mutableListOf<ScanItem>().apply { addAll(state.items) }
        // Проверяем есть ли уже — если да, заменяем
        val existingIdx = newItems.indexOfFirst { it.name == packageName }
        // A replaced entry keeps its position; a new entry is appended and the list is re-sorted
        // to keep name order.
        if (existingIdx >= 0) {
            newItems[existingIdx] = item
        } else {
            newItems.add(item)
            newItems.sortWith(compareBy { it.name })
        }

        this.state.value = PermissionState.Content(newItems)

        AppLog.logger.log("$logTag${StringDecryptor.xorDecode("", "")}$packageName${StringDecryptor.xorDecode("", "")}${newItems.size}")
        return item
    }

    suspend fun uninstallPackage(packageName: String): List<ScanItem> {
        // Waits for Content the same way refreshPackage does; an unknown name leaves the list
        // unchanged but still publishes it again.
        val state = state.firstOrNull { it is PermissionState.Content }
        if (state == null || state !is PermissionState.Content) return emptyList()

        val newItems = state.items.filter { it.name != packageName }
        this.state.value = PermissionState.Content(newItems)

        AppLog.logger.log("$logTag${StringDecryptor.xorDecode("", "")}$packageName${StringDecryptor.xorDecode("", "")}${newItems.size}")
        return newItems
    }


    suspend fun pull(rebuild: Boolean): List<ScanItem> {
        // refreshCache is not suspending, so with rebuild true the rebuilt Content is already
        // published when the wait below starts.
        if (rebuild) refreshCache()
        val state = state.first { it is PermissionState.Content } as PermissionState.Content
        return state.items
    }
}
