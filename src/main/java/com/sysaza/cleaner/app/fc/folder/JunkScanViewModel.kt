/*
 * Holds the scan and clean session behind FolderScanActivity and turns CategoryClearHelper
 * callbacks into FolderState values on resultLiveData. The scanner is created lazily with both
 * callbacks registered. When all scan tasks end, scanCallback looks for the folder entry, adjusts
 * its selection, and posts either LoadedState with the path list or FailedState, keeping the path
 * count in selectedCount. When a clean finishes, clearCallback posts a ProgressState carrying that
 * count, and the remaining callbacks only log.
 */
package com.sysaza.cleaner.app.fc.folder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.v0_2
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.helper.CategoryClearHelper
import com.sysaza.cleaner.lib.utils.AppContext
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import logging.AppLog

class JunkScanViewModel : ViewModel() {
    companion object {
        val TAG: String = StringDecryptor.xorDecode("", "")
    }

    /**
     * The scanner is lazy, so it is first built on access from the activity, after clearCallback
     * and scanCallback below have been assigned. An eager initializer would run before them and
     * register unassigned callbacks.
     */
    val scanner: CategoryClearHelper by lazy {
        CategoryClearHelper.getInstance(AppContext.appContext, TAG).apply {
            this.registerCallback(scanCallback, clearCallback, null)
        }
    }
    val resultLiveData = MutableLiveData<FolderState>()
    /**
     * Number of paths in the last LoadedState, which stays 0 until a scan finds a non-empty folder
     * entry.
     */
    var selectedCount = 0

    val clearCallback: IClear.ICallbackClear = object : IClear.ICallbackClear {
        override fun onStart() {
            AppLog.log(e_2.f("", "", AppLog, "", ""))
        }

        override fun onProgressUpdate(index: Int, count: Int, info: TrashInfo?) {
            AppLog.log(
                v0_2.q("", "", AppLog)
                    .append(StringDecryptor.xorDecode("", "")).append(index).append(',')
                    .append(count).append(',').append(info).toString()
            )
        }

        override fun onFinish(success: Boolean) {
            AppLog.log(e_2.f("", "", AppLog, "", ""))
            // Posts the count from the last successful scan, for example ProgressState(3) after a
            // scan that found three paths.
            resultLiveData.postValue(FolderState.ProgressState(selectedCount))
        }
    }

    val scanCallback: IClear.ICallbackScan =
        object : IClear.ICallbackScan {
            override fun onStart() {
                AppLog.log(e_2.f("", "", AppLog, "", ""))
            }

            override fun onFoundJunk(index: Int, size: Long, count: Long, info: TrashInfo?) {
            }

            override fun onFoundJunk(size: Long, count: Long, info: TrashInfo?) {
            }

            override fun onSingleTaskEnd(index: Int, size: Long, count: Long) {
            }

            override fun onProgressUpdate(index: Int, count: Int, message: String?) {
                AppLog.log(
                    v0_2.q("", "", AppLog)
                        .append(StringDecryptor.xorDecode("", "")).append(index).append(',')
                        .append(count).append(',').append(message).toString()
                )
            }

            override fun onAllTaskEnd(success: Boolean) {
                AppLog.log(e_2.f("", "", AppLog, "", ""))
                // Flattens the trash entries of every category into one list for the lookups
                // below.
                val files =
                    scanner.getCategoryList().flatMap { it.trashInfoList }
                // 365 marks the folder entry that carries the path list
                val folder = files.firstOrNull { it.type == 365 }
                if (folder != null) {
                    val paths = folder.bundle.getStringArrayList(StringDecryptor.xorDecode("", ""))
                    if (!paths.isNullOrEmpty()) {
                        // These calls cover every selected entry other than the folder, plus the
                        // folder if it is unselected. That is, they cover each entry whose
                        // selection differs from a selection holding only the folder.
                        val fi = files.filter { e -> e.isSelected && e.type != 365 }
                        fi.forEach { t ->
                            scanner.onCheckedChanged(t)
                        }
                        if (!folder.isSelected) {
                            scanner.onCheckedChanged(folder)
                        }
                        resultLiveData.postValue(FolderState.LoadedState(paths))
                        // For example, a list of three paths sets this to 3, which clearCallback
                        // posts after a clean.
                        selectedCount = paths.size
                        return
                    }
                }
                // Reached when no type 365 entry exists, or when its path list is null or empty.
                resultLiveData.postValue(FolderState.FailedState)
            }
        }

}
