/*
 * Removes the selected photos of a PhotoManager from disk, from its flat item list, from the
 * database and from their groups. It then drops groups left empty and, a second later on the main
 * thread, clears the deleting flag and tells each registered listener the deletion finished. The
 * loop and the rest of the app share the manager's deleting flag: it is set on entry, and if
 * anything clears it while the loop runs, the task returns at once without pruning groups or
 * posting the completion task. The manager's counts are lowered per deleted file, so listeners see
 * them already adjusted.
 */
package app.photos

import android.database.sqlite.SQLiteCantOpenDatabaseException
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.stg.db.AppDatabase
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.FileUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils
import model.PhotoGroup

class DeleteTask(private val fileManager: PhotoManager, private val isPermanent: Boolean) : Runnable {
    override fun run() {
        try {
            fileManager.deleting = true
            for (group in fileManager.groups) {
                // Scan the group once per item it held at the start
                repeat(group.items.size) {
                    val fileIterator = group.items.iterator()
                    while (fileIterator.hasNext()) {
                        val file = fileIterator.next()
                        if (file.selected) {
                            // isPermanent picks deleteWithName with path and name, or else
                            // deleteFile with the path alone; the bookkeeping below is the same
                            // either way.
                            if (isPermanent) {
                                FileUtils.deleteWithName(file.path, file.name)
                                Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + file.name)
                            } else {
                                FileUtils.deleteFile(file.path)
                                Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + file.sizeText)
                            }

                            // Remove from in-memory list
                            fileManager.items!!.remove(file)
                            // Delete from database
                            AppDatabase.getInstance(
                                AppContext.appContext
                            ).getAppDao().delete(file)
                            // Remove from the current group
                            fileIterator.remove()
                            // Both counters drop by one per deleted file, keeping them in step
                            // with the lists without a full recount.
                            fileManager.totalCount--
                            fileManager.selectedCount--
                            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + fileManager.totalCount + StringDecryptor.xorDecode("", "") + fileManager.selectedCount)
                        }
                        // Checked after every item, selected or not, so clearing deleting
                        // elsewhere stops the run within one item, and groups already emptied stay
                        // in the list.
                        if (!fileManager.deleting) {
                            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
                            return
                        }
                    }
                }
            }
            // Remove empty groups
            val groupIterator: MutableIterator<PhotoGroup> = fileManager.groups.iterator()
            while (groupIterator.hasNext()) {
                val group = groupIterator.next()
                if (group.items.size <= 0) {
                    // Removing through the list rather than the iterator works because groups is a
                    // CopyOnWriteArrayList, whose iterator walks a snapshot and does not throw
                    // when the list changes.
                    fileManager.groups.remove(group)
                }
            }
            // Post a delayed task to signal completion
            ThreadUtils.runOnMainThreadDelayed(DeleteDoneTask(fileManager), 1000)
        } catch (e: SQLiteCantOpenDatabaseException) {
            // Only a failure to open the database is caught here; it ends the task without pruning
            // groups or posting completion, so deleting stays true.
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            return
        }
    }

    /**
     * Clears deleting before notifying, so listeners that read the flag see it false, and reports
     * true to each non-null callback whatever happened to the individual files.
     */
    class DeleteDoneTask(private val fileManager: PhotoManager) : Runnable {
        override fun run() {
            fileManager.deleting = false
            for (callback in fileManager.listeners) {
                callback?.onDeleteCompleted(true)
            }
        }
    }
}
