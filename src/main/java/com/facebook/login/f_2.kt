package com.facebook.login

import app.photos.PhotoManager

/** The app's merged runnables, chosen by [index]. 5: the photo recycle bin has loaded; its listeners refresh. */
class f_2(private val target: Any?, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            5 -> for (callback in (target as PhotoManager).listeners) callback?.onScanFinishedAll()
        }
    }
}
