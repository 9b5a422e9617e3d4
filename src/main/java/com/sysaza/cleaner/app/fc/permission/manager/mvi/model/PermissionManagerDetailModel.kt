/*
 * Finds one app's entry in the shared permission cache by package name and turns its child groups
 * into a flat list for the detail screen. Each group is collapsed and its first and last file
 * entries get state markers. The refresh variant reloads that package in the cache before doing
 * the same lookup.
 */
package com.sysaza.cleaner.app.fc.permission.manager.mvi.model

import app.cleaner.model.FileEntry
import app.cleaner.model.FileGroup
import app.cleaner.model.ScanNode as ListItem
import app.cleaner.model.ScanItem

class PermissionManagerDetailModel {

    suspend fun getAppPermissionInfoByPosition(packageName: String): Pair<ScanItem, List<ListItem>>? {
        val groups = AppPermissionCache.pull(false)
        // No match yields null, which the view model shows as not found.
        val scanItem = groups.firstOrNull { it.name == packageName } ?: return null

        val permissionList = arrayListOf<FileGroup>()
        for (index in 0 until scanItem.children.size()) {
            val type = scanItem.children.keyAt(index)
            // Each group needs at least one file, since first() and last() throw on an empty list;
            // with one file the same entry gets 1, then 3.
            val fileGroup = scanItem.children.valueAt(index)
            (fileGroup.files.first() as FileEntry).state = 1
            (fileGroup.files.last() as FileEntry).state = 3
            fileGroup.expanded = false

            // groups of type 1 are listed first
            if (1 == type) {
                // Inserting at 0 reverses their cache order: type-1 groups at cache indices 2 and
                // 5 end with index 5 first.
                permissionList.add(0, fileGroup)
            } else {
                permissionList.add(fileGroup)
            }
        }
        return scanItem to permissionList
    }

    suspend fun getAppPermissionInfoByPositionRefresh(packageName: String): Pair<ScanItem, List<ListItem>>? {
        // The refresh finishes before the lookup, so the lookup reads reloaded data.
        AppPermissionCache.refreshPackage(packageName)
        return getAppPermissionInfoByPosition(packageName)
    }
}
