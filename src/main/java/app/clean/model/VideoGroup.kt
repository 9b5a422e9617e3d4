package app.clean.model

import com.sysaza.cleaner.app.main.adapter.VideoCategoryItem
import com.sysaza.cleaner.app.main.adapter.VideoItem

/** A row of the video list: a category header (type 0) with its video rows (type 1) as children. */
class VideoGroup {
    @JvmField
    var type: Int = 0

    lateinit var category: VideoCategoryItem

    lateinit var video: VideoItem

    @JvmField
    var parent: VideoGroup? = null

    @JvmField
    val children = ArrayList<VideoGroup>()

    @JvmField
    var expanded: Boolean = false
}
