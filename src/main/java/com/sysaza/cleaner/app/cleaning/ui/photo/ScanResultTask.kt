/*
 * A Runnable, scheduled from PhotoSimilarViewModel's callback, that either pulls finished scan
 * results into the view model or reports the current selected size. FETCH_RESULT assigns
 * categories, then uiState, then the summary. Any other mode posts a Progress state.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import com.sysaza.cleaner.app.StringDecryptor
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import java.util.Collections

class ScanResultTask(
    private val viewModel: PhotoSimilarViewModel,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // 获取扫描结果
            FETCH_RESULT -> {
                viewModel.scanning = true
                var total = 0
                // Queries the service once per type, in the order of types, so categories lines up
                // with types; total sums each category's count.
                viewModel.categories = viewModel.types.map { type ->
                    val item = viewModel.service.getCategory(type)
                    // MORE_SHOOTING：每组最佳图片排至组头
                    if (type == EnumPhotoSimilarType.MORE_SHOOTING) {
                        item.mGroupList.forEach { group ->
                            val anchor = group.mItemList.indexOfFirst { it.isBest }
                            // indexOfFirst gives -1 when no item is best and 0 when the best item
                            // already leads, so only anchor > 0 swaps. For example, a best item at
                            // index 2 trades places with index 0.
                            if (anchor > 0) {
                                Collections.swap(group.mItemList, anchor, 0)
                            }
                        }
                    }
                    viewModel.addSelectedSize(item)
                    total += item.count
                    item
                }
                // setValue requires the main thread. If all types together hold zero items, the
                // page shows Finished instead of an empty list.
                viewModel.uiState.value = if (total > 0) {
                    PhotoScanState.Loaded(
                        total,
                        viewModel.key == StringDecryptor.xorDecode("", ""),
                        viewModel.categories
                    )
                } else {
                    PhotoScanState.Finished
                }
                // Must follow the assignment of categories. It rebuilds totalSelectedSize from
                // zero, replacing the sum accumulated above.
                viewModel.refreshSummary(onlyFullFolder = false)
            }
            // 发布当前选中大小
            else -> viewModel.uiState.postValue(PhotoScanState.Progress(viewModel.totalSelectedSize))
        }
    }

    companion object {
        const val FETCH_RESULT = 0
        const val REFRESH_SUMMARY = 1
    }
}
