package com.facebook

/**
 * The app's merged runnables taking a timeout, picked by index. Cases 1 to 3 are the three start-up
 * tasks [com.sysaza.cleaner.app.ads.AdManager] runs in the background with its 90 s timeout; their
 * callers tell nothing of what they do, so they do nothing here.
 */
class c1_2(private val timeout: Long, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            1, 2, 3 -> Unit
            else -> throw IllegalStateException("c1_2: no case $index")
        }
    }
}
