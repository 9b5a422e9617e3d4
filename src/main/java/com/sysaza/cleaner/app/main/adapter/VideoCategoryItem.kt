/*
 * Holds one video category for display. It is either empty or copied from an SDK VideoCategory,
 * with each video wrapped as a VideoItem.
 */
package com.sysaza.cleaner.app.main.adapter

import android.graphics.drawable.Drawable
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory

class VideoCategoryItem {
    @JvmField
    val videos = ArrayList<VideoItem>()

    @JvmField
    var id = 0
    @JvmField
    var name: String? = null
    @JvmField
    var totalSize: Long = 0
    @JvmField
    var allSelected = false
    var selectedCount = 0

    @JvmField
    var icon: Drawable? = null

    constructor() {
        videos.clear()
    }

    constructor(videoCategory: VideoCategory) {
        id = videoCategory.id
        name = videoCategory.name
        allSelected = videoCategory.isAllSelected
        totalSize = videoCategory.totalSize
        selectedCount = videoCategory.selectedCount
        val tmpList = videoCategory.videoList
        // A null video list leaves videos empty while the other fields are still copied.
        if (tmpList != null) {
            for (videoInfo in tmpList) {
                videos.add(VideoItem(videoInfo))
            }
        }
    }
}
