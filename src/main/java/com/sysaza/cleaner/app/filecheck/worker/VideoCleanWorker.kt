/*
 * Scans app videos through IVideoClear, groups them into VideoCategoryItem entries for
 * VideoCleanActivity, and deletes the ones the user selects. onResume starts the scan. Its
 * onFinished callback acts only on its first call: it rebuilds categories and totalSize, fills in
 * missing durations and app icons, sorts the list and posts ScanFinishRunnable to the main thread.
 * After that, categories is the shared state: computeSelectedSize and updateClearButton read the
 * selection from it, and clearSelected collects the selected videos from it and passes them to
 * VideoClearCallback.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.view.View
import app.databinding.ContentLayoutBinding
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.ui.VideoCleanActivity
import com.sysaza.cleaner.app.main.adapter.FileUriProvider
import com.sysaza.cleaner.app.main.adapter.VideoCategoryItem
import com.sysaza.cleaner.app.main.adapter.VideoItem
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoScan
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear
import com.qihoo.cleandroid.sdk.i.videoclear.VideoCategory
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import java.io.File
import java.util.Collections

class VideoCleanWorker(activity: VideoCleanActivity?) :
    ActivityWorker<VideoCleanActivity>(activity) {

    var videoClear: IVideoClear? = null
    val categories: ArrayList<VideoCategoryItem> = ArrayList()
    /**
     * Set on the first onFinished and never reset in this class, so results from scans started by
     * later resumes are ignored.
     */
    var scanFinished: Boolean = false

    /**
     * The sum of the SDK's per-category totals from the last rebuild; it is reset before each
     * rebuild.
     */
    var totalSize: Long = 0
    /**
     * clearSelected recomputes this as the byte count of the videos it sends for clearing.
     */
    var selectedSize: Long = 0
    var confirmDialog: CommonDialog? = null
    var progressDialog: CommonDialog? = null
    var resultDialog: CommonDialog? = null

    init {
        videoClear = ClearSDKUtils.getVideoClearImpl(activity)
    }

    override fun onAttach() {
        // Each dialog is dismissed only if it exists and is visible.
        if (confirmDialog != null && confirmDialog?.isVisible == true) {
            confirmDialog?.dismissAllowingStateLoss()
        }

        if (progressDialog != null && progressDialog?.isVisible == true) {
            progressDialog?.dismissAllowingStateLoss()
        }

        if (resultDialog != null && resultDialog?.isVisible == true) {
            resultDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Sums the sizes of selected videos across every category; an empty list or no selection gives
     * 0, and updateClearButton uses 0 to disable the button.
     */
    fun computeSelectedSize(): Long {
        var selectedSize: Long = 0
        categories.forEach { category ->
            category.videos.forEach { video ->
                if (video.info.isSelected) {
                    selectedSize += video.info.size
                }
            }
        }
        return selectedSize
    }

    override fun onResume() {
        super.onResume()
        // A new callback object is passed on every resume, but the scanFinished guard keeps later
        // finishes from rebuilding anything.
        videoClear!!.scan(object : ICallbackVideoScan {
            override fun onStart() {
                Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
            }

            override fun onProgress(progress: Int, total: Int, pkgName: String) {
                Logger.logDebug(TAG, pkgName)
            }

            override fun onFinished(errorCode: Int) {
                if (!scanFinished) {
                    scanFinished = true
                    Logger.logDebug(TAG, StringDecryptor.xorDecode("", "") + errorCode)
                    // Only errorCode 1 leads to reading results; any other code leaves categories
                    // unchanged and posts no ScanFinishRunnable.
                    if (errorCode == 1) {
                        videoClear?.let {
                            val categoryList: List<VideoCategory> = it.appVideoList
                            // Emptying the list and resetting totalSize first makes both reflect
                            // this result alone.
                            categories.clear()
                            totalSize = 0

                            for (category in categoryList) {
                                val categoryItem = VideoCategoryItem(category)
                                for (videoItem in categoryItem.videos) {
                                    val videoPath: String = videoItem.info.path
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        File(videoPath).lastModified()
                                    }
                                    // Fill in a missing duration from the file's metadata
                                    if (videoItem.info.duration == 0L) {
                                        val playPath: String = videoItem.info.playPath
                                        videoItem.info.duration =
                                            try {
                                                val retriever =
                                                    MediaMetadataRetriever()
                                                // Any failure while reading metadata, including a
                                                // null METADATA_KEY_DURATION hitting !!, yields an
                                                // empty string, and the finally block releases the
                                                // retriever in every case.
                                                val durStr: String =
                                                    try {
                                                        retriever.setDataSource(
                                                            playPath
                                                        )
                                                        retriever.extractMetadata(
                                                            MediaMetadataRetriever.METADATA_KEY_DURATION
                                                        )!!
                                                    } catch (e: Throwable) {
                                                        ""
                                                    } finally {
                                                        try {
                                                            retriever.release()
                                                        } catch (e: Throwable) {
                                                        }
                                                    }
                                                // The duration is in milliseconds: "5000" stores
                                                // 5000, an empty string stores 0, and a non-numeric
                                                // string makes toLong throw, which the outer catch
                                                // turns into 0.
                                                if (!TextUtils.isEmpty(durStr)) {
                                                    durStr.toLong()
                                                } else {
                                                    0L
                                                }
                                            } catch (e: Exception) {
                                                0L
                                            }
                                    }
                                    // apps is read only when cachedApps is null, and its value is
                                    // discarded; cachedApps is then dereferenced with !!, which
                                    // throws if it is still null.
                                    val appInfo: InstalledAppScanner =
                                        InstalledAppScanner.getInstance()
                                    if (appInfo.cachedApps == null) {
                                        appInfo.apps
                                    }
                                    val apps: Iterator<AppInfo> =
                                        appInfo.cachedApps!!.iterator()
                                    var icon: Drawable? = null
                                    // A linear search for the first installed app whose romName
                                    // equals the category name. A match takes that app's icon. If
                                    // the iterator runs out, icon ends as null, so a category
                                    // named like no installed app gets no icon.
                                    while (true) {
                                        if (apps.hasNext()) {
                                            val appInfo: AppInfo = apps.next()
                                            if (TextUtils.equals(
                                                    categoryItem.name,
                                                    appInfo.romName
                                                )
                                            ) {
                                                icon =
                                                    appInfo.icon
                                                break
                                            }
                                            else continue
                                        }

                                        icon = null
                                        break
                                    }
                                    // This lookup sits inside the per-video loop, so it repeats
                                    // for each video, and a category with no videos keeps whatever
                                    // icon VideoCategoryItem set.
                                    categoryItem.icon = icon
                                    if (icon == null) {
                                        categoryItem.icon = null
                                    }
                                }
                                // This adds the SDK's category total, not the sum of the video
                                // sizes collected above.
                                totalSize += category.totalSize
                                categories.add(categoryItem)
                            }

                            // The sort runs before the main-thread post, so the activity only ever
                            // sees the ordered list.
                            Collections.sort(
                                categories,
                                FunctionComparator(
                                    ReducerFunction(0), 3
                                )
                            )
                            if (categories != null) {
                                Logger.logDebug(TAG, StringDecryptor.xorDecode("", "") + categories.size)
                            } else {
                                Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
                            }
                            // The runnable reads categories from this worker when it runs on the
                            // main thread.
                            ThreadUtils.runOnMainThread(
                                ScanFinishRunnable(
                                    this@VideoCleanWorker
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    companion object {

        val TAG: String = StringDecryptor.xorDecode("", "")

        /**
         * Needs non-null progressDialog and activity (both use !!) and a binding that is a
         * ContentLayoutBinding. It dismisses the progress dialog, shows the button bar and pauses
         * the worker before collecting the selection.
         */
        fun clearSelected(worker: VideoCleanWorker) {
            AnalyticsUtils.reportFcItemF(worker.activity)
            worker.progressDialog!!.dismissAllowingStateLoss()
            val binding: ContentLayoutBinding =
                worker.activity!!.binding as ContentLayoutBinding
            binding.buttonBar.root.visibility = View.VISIBLE
            worker.onPause()
            // The two lists are filled in step, so each VideoInfo sits at the same index as its
            // VideoItem for VideoClearCallback.
            val videos: ArrayList<VideoInfo?> = ArrayList<VideoInfo?>()
            val videosItems: ArrayList<VideoItem?> = ArrayList<VideoItem?>()
            worker.selectedSize = 0
            for (category in worker.categories) {
                for (video in category.videos) {
                    if (video.info.isSelected) {
                        videos.add(video.info)
                        videosItems.add(video)
                        worker.selectedSize += video.info.size
                    }
                }
            }
            // With nothing selected, no clear call is made, but selectedSize has still been reset
            // to 0.
            if (videos.isNotEmpty()) {
                worker.videoClear?.clear(
                    videos,
                    VideoClearCallback(
                        worker,
                        videosItems
                    )
                )
            }
        }
    }

    fun updateClearButton() {
        // Does nothing when the worker is not bound.
        if (isBound()) {
            val selectedSize: Long = computeSelectedSize()
            val binding: ContentLayoutBinding =
                activity!!.binding as ContentLayoutBinding
            // With nothing selected, the button shows the plain k7 text and is disabled. Otherwise
            // the FormatUtils size of the selection is appended to that text and the button is
            // enabled.
            if (selectedSize == 0L) {
                binding.actionBar.frameLayout.setText(R.string.k7)
            } else {
                val sizeFormat: String = FormatUtils.formatTrashSize(selectedSize)
                binding.actionBar.frameLayout
                    .setText(activity!!.getString(R.string.k7) + "" + sizeFormat + "")
            }
            binding.actionBar.frameLayout.setEnabled(selectedSize != 0L)
        }
    }
}
