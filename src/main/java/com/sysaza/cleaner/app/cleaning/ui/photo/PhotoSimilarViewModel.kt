/*
 * Holds the state of one photo-similarity page. The key picks which photo types are scanned. The
 * lazily created SDK service reports scan and delete events to the inner callback, and that
 * callback schedules a ScanResultTask, which fills categories and uiState. Later selection changes
 * recompute the selected count and size and publish them through summary.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory

class PhotoSimilarViewModel(val key: String) : ViewModel() {

    /** UI 状态 */
    val uiState = MutableLiveData<PhotoScanState>()
    /** 汇总信息 */
    val summary = MutableLiveData<PhotoScanOptions>()

    /** 页面显示的图片类型 */
    val types: Array<EnumPhotoSimilarType> = TypeResolver.typesFor(key)
    /** 扫描结果是否已读取 */
    var scanning = false
    /** 扫描结果数据 */
    lateinit var categories: List<PhotoSimilarCategory>
    /**
     * One-shot flag: onSelectStateChanged passes it as onlyFullFolder to the next summary refresh
     * and then clears it.
     */
    var selectAllPending = false
    /** 选中Item的大小 */
    var totalSelectedSize: Long = 0

    val callback = PhotoSimilarCallback()

    /**
     * Created on first access, so the service scans only the types chosen by key and reports to
     * callback; types is declared above, so it is resolved before this runs.
     */
    val service: IPhotoSimilar by lazy {
        SDKWrapper.get().getPhotoSimilar(types, callback)
    }

    /** 累加分类中已选中图片的大小 */
    fun addSelectedSize(category: PhotoSimilarCategory) {
        category.mGroupList.forEach {
            it.mItemList.forEach {
                if (it.isSelected) {
                    // Adds only selected items, across every group; callers must zero
                    // totalSelectedSize first, as refreshSummary does, or sizes are counted twice.
                    totalSelectedSize += it.fileSize
                }
            }
        }
    }

    /** 更新汇总信息 */
    fun refreshSummary(onlyFullFolder: Boolean) {
        var count = 0
        // Requires categories to have been assigned by ScanResultTask; reading it earlier throws.
        // For example, categories with 3 and 2 selected give a count of 5.
        categories.forEach { count += it.selectedCount }
        // For one decoded key, only the last category's dirty select-all flag counts. Otherwise
        // every category must be fully selected. all() is true for an empty list, while last() on
        // an empty list throws.
        val vendorSelected = if (key == StringDecryptor.xorDecode("", "")) {
            categories.last().isSelectAllDirty
        } else {
            categories.all { it.isSelectAll }
        }
        totalSelectedSize = 0
        categories.forEach { addSelectedSize(it) }
        summary.value = PhotoScanOptions(count, vendorSelected, onlyFullFolder)
    }

    inner class PhotoSimilarCallback : IPhotoSimilar.UiCallback {

        /** 扫描开始 */
        override fun onScanStart() {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
        override fun onScanProgress(current: Int, max: Int, time: Int, size: Long) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + current + "," + max + "," + time + "," + size)
        }
        override fun onScanFoundOneGroup(type: EnumPhotoSimilarType) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + type)
        }
        override fun onScanFinishedAll() {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            // The results are fetched one second later on the main thread, where the task may call
            // uiState.value.
            ThreadUtils.runOnMainThreadDelayed(ScanResultTask(this@PhotoSimilarViewModel, ScanResultTask.FETCH_RESULT), 1000)
        }
        override fun onDeleteCompleted(deleteSuccess: Boolean) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + deleteSuccess)
            // After a delete, the REFRESH_SUMMARY task posts the current selected size as a
            // Progress state.
            ThreadUtils.runOnMainThreadDelayed(ScanResultTask(this@PhotoSimilarViewModel, ScanResultTask.REFRESH_SUMMARY), 1000)
        }
        override fun onSelectStateChanged() {
            val full = selectAllPending
            if (full) selectAllPending = false
            refreshSummary(full)
        }
    }

    /**
     * Maps a page key to the photo types it scans. A key matching none of the three decoded
     * constants yields an empty array, so the fetch totals 0 and the page ends in Finished.
     */
    companion object TypeResolver {
        @JvmStatic
        fun typesFor(key: String): Array<EnumPhotoSimilarType> = when (key) {
            StringDecryptor.xorDecode("", "") -> arrayOf(EnumPhotoSimilarType.BLUR, EnumPhotoSimilarType.DARK_BRIGHT)
            StringDecryptor.xorDecode("", "") -> arrayOf(EnumPhotoSimilarType.SNAPSHOT)
            StringDecryptor.xorDecode("", "") -> arrayOf(EnumPhotoSimilarType.MORE_SHOOTING)
            else -> emptyArray()
        }
    }

    class ViewModelFactory(private val key: String) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a PhotoSimilarViewModel for the stored key; the
         * cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PhotoSimilarViewModel(key) as T
        }
    }
}
