/*
 * Rebuilds the PhotoManager's groups from every cache entry stored in the database, dropping
 * entries older than seven days and grouping the rest by the formatted date of their timestamp.
 * Surviving entries stay in the manager's items list, which is the same list object returned by
 * the DAO and is pruned in place. totalCount starts at the entry count and falls by one per
 * expired entry. Groups keep the order in which their date first appears, and once they are built
 * the task posts work holding the manager to the main thread.
 */
package app.photos

import entity.CacheEntry
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.stg.db.AppDatabase
import com.sysaza.cleaner.app.tool.DateFormatter
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.ThreadUtils
import model.PhotoGroup
import java.util.LinkedHashMap

class LoadTask(private val fileManager: PhotoManager) : Runnable {
    override fun run() {
        try {
            // Cleared before the query, so if the DAO returns null or an exception is thrown, the
            // manager is left with no groups.
            fileManager.groups.clear()
            // Get all files from the database
            val entries = AppDatabase.getInstance(AppContext.appContext).getAppDao().all

            fileManager.items = entries

            if (entries != null) {
                fileManager.totalCount = entries.size
                Logger.logDebug(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "") + fileManager.totalCount
                )
                // Group items by date
                val groupedItems: MutableMap<String?, PhotoGroup?> = LinkedHashMap()

                var entryIterator = entries.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next()
                    // Format the file's timestamp to a date string
                    val dateKey = DateFormatter.formatDate(entry.timestamp) + "_0"
                    var group = groupedItems[dateKey]
                    // A new group is only stored in the map once an unexpired entry is added to
                    // it, so a date whose entries have all expired produces no group.
                    if (group == null) {
                        group = PhotoGroup()
                    }
                    var items = group.items
                    if (items == null) {
                        items = mutableListOf<CacheEntry?>()
                    }
                    // Calculate the time remaining until deletion (7 days = 604,800,000 ms)
                    val remainingTime = 604800000L - (System.currentTimeMillis() - entry.timestamp)
                    val remainingTimeText: String = PhotoManager.formatRemainingDays(remainingTime)

                    // Zero or less means the seven days have passed; removing through the iterator
                    // lets the loop keep walking the same list.
                    if (remainingTime <= 0) {
                        Logger.logDebug(
                            StringDecryptor.xorDecode("", ""),
                            StringDecryptor.xorDecode("", "") + entry.sizeText
                        )
                        fileManager.totalCount--
                        entryIterator.remove()
                        // Delete from database
                        AppDatabase.getInstance(AppContext.appContext)
                            .getAppDao().delete(entry)
                    } else {
                        // Update group info and add the item
                        group.label = remainingTimeText
                        items.add(entry)
                        // label and date are overwritten by each entry added, so a group ends up
                        // holding the values of its last entry in list order.
                        group.date = entry.timestamp
                        group.items = items
                        groupedItems[dateKey] = group
                    }
                }

                // Add all groups to the list
                for (key in groupedItems.keys) {
                    // The map only receives groups from the else branch, so every value here is
                    // non-null.
                    fileManager.groups.add(groupedItems[key]!!)
                }

                // Post an update to the UI
                ThreadUtils.runOnMainThread(com.facebook.login.f_2(fileManager, 5))
            }
        } catch (e: Exception) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
    }
}
