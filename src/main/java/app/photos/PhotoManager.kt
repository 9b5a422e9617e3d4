/*
 * Holds the shared state of the photo cleaning feature: the date groups built by LoadTask, the
 * flat list of cache entries, running counts, the deleting flag and the registered UI callbacks. A
 * single instance is created lazily through getInstance, and the load and delete tasks change its
 * fields directly. Groups and listeners are copy-on-write lists, so they can be iterated while
 * other code changes them. The companion also turns remaining time into a day count text and
 * builds the cache file path on external storage.
 */
package app.photos

import android.os.Environment
import entity.CacheEntry
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import model.PhotoGroup
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class PhotoManager {
    @JvmField
    val groups = CopyOnWriteArrayList<PhotoGroup>()
    @JvmField
    val listeners = CopyOnWriteArrayList<IPhotoSimilar.UiCallback>()

    @JvmField
    var totalCount = 0
    @JvmField
    var selectedCount = 0
    @JvmField
    var selectedBytes = 0L
    @JvmField
    var items: MutableList<CacheEntry>? = null
    @JvmField
    var deleting = false

    /**
     * Recomputes both totals from zero by walking every entry of every group, so it picks up
     * selections made directly on entries; entries in items that are not in any group are not
     * counted.
     */
    fun recountSelection() {
        selectedCount = 0
        selectedBytes = 0
        for (group in groups) {
            for (entry in group.items) {
                if (entry.selected) {
                    selectedCount++
                    selectedBytes += entry.size
                    Logger.logDebug(logTag, StringDecryptor.xorDecode("", "") + selectedBytes + StringDecryptor.xorDecode("", "") + selectedCount)
                }
            }
        }
    }

    /**
     * Does no recounting; listeners read selectedCount and selectedBytes as they stand.
     */
    fun notifySelectionChanged() {
        for (callback in listeners) {
            callback?.onSelectStateChanged()
        }
    }

    companion object {
        @JvmField
        val baseFolder = StringDecryptor.xorDecode("", "")
        @JvmField
        val scanTag = StringDecryptor.xorDecode("", "")
        @JvmField
        val subFolder = StringDecryptor.xorDecode("", "")
        @JvmField
        val fileName = StringDecryptor.xorDecode("", "")
        @JvmField
        val logTag = StringDecryptor.xorDecode("", "")

        /**
         * Public and mutable, so code that assigns it directly skips the lazy creation in
         * getInstance.
         */
        @JvmField
        var instance: PhotoManager? = null

        // Singleton pattern with double-checked locking
        fun getInstance(): PhotoManager {
            // The outer check avoids locking once the instance exists; the check inside the lock
            // stops two threads that both saw null from creating two instances.
            if (instance == null) {
                synchronized(PhotoManager::class.java) {
                    if (instance == null) {
                        instance = PhotoManager()
                    }
                }
            }
            return instance!!
        }

        fun formatRemainingDays(remainingMs: Long): String {
            // Integer division truncates: 432000000 ms gives 5 and 86399999 ms gives 0. Values
            // under one day, including negative ones, use the fixed text instead of a number.
            val remainDays = remainingMs / 1000 / 60 / 60 / 24
            return AppContext.appContext.getString(
                R.string.kx,
                if (remainDays <= 0) StringDecryptor.xorDecode("", "") else remainDays.toString()
            )
        }

        @JvmStatic
        fun getCachePath(): String {
            // The path is the external storage root followed by baseFolder, subFolder and
            // fileName, joined with the platform separator.
            val externalStorage = Environment.getExternalStorageDirectory()
            val separator = File.separator
            return (externalStorage.absolutePath + separator +
                    baseFolder + separator +
                    subFolder + separator +
                    fileName)
        }
    }
}
