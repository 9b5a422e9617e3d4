/*
 * Holds the process-wide list of NotificationEntry objects, created lazily through Holder with
 * double-checked locking on the class object.
 */
package app.notification

import java.util.Collections

class NotificationCache {

    @JvmField
    val entryList = ArrayList<NotificationEntry>()

    /**
     * Sorts the backing list in place with NotificationEntry.compareTo, newest postTime first. It
     * returns that same list rather than a copy, so callers see and can change the shared state.
     */
    @get:Synchronized
    val entries: ArrayList<NotificationEntry>
        get() {
            Collections.sort(entryList)
            return entryList
        }

    class Holder {
        val instance: NotificationCache?
            get() {
                if (NotificationCache.instance == null) {
                    synchronized(NotificationCache::class.java) {
                        if (NotificationCache.instance == null) {
                            NotificationCache.instance = NotificationCache()
                        }
                    }
                }
                return NotificationCache.instance
            }
    }

    companion object {
        @JvmField
        var instance: NotificationCache? = null

        @JvmField
        val holder: Holder = Holder()

        @JvmStatic
        fun getInstance(): NotificationCache? = holder.instance
    }

}
