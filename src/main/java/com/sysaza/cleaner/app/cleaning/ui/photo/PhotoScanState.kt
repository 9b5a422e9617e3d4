package com.sysaza.cleaner.app.cleaning.ui.photo

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory

/** What the photo scan screen shows: scanning, the results, deleting, deleted, or nothing found. */
sealed class PhotoScanState {
    /** The scan has started. */
    object Cancelled : PhotoScanState()

    /** The scan found photos. */
    class Loaded(val count: Int, val selected: Boolean, val categories: List<PhotoSimilarCategory>) : PhotoScanState()

    /** The scan found nothing. */
    object Finished : PhotoScanState()

    /** The selected photos are being deleted. */
    object Empty : PhotoScanState()

    /** The selected photos are deleted; the bytes freed. */
    class Progress(val elapsedMillis: Long) : PhotoScanState()
}
