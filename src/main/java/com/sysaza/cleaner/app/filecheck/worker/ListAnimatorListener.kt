/*
 * When the clean animation ends, empties the shared notification cache, clears the page's list and
 * reports the number of removed entries as finished progress. The other animator callbacks do
 * nothing.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.animation.Animator
import app.notification.NotificationCache

/** When the clean animation ends: the held notifications are dropped and the page finishes. */
class ListAnimatorListener(private val page: CleanProgressPage) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val cache = NotificationCache.holder.instance!!
        // Counted before clearing, so the progress reports how many entries were removed.
        val count = cache.entries.size.toLong()
        // Synchronized on the cache object itself, so it excludes any other code that locks the
        // same object.
        synchronized(cache) { cache.entryList.clear() }
        page.adapter?.setItems(ArrayList<Any?>())
        page.updateProgress(count, true)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
