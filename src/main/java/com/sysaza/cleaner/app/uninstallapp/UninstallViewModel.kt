/*
 * Backs the uninstall screen's app list. loadInstallApps scans installed apps and passes them to
 * publishAppList, which times the work, sorts by the current option, puts the full list into
 * uiState and the selected subset into apps. changeSort, onPackageRemoved and checkChange wait on
 * uiState and reuse the list held in its Loaded state.
 */
package com.sysaza.cleaner.app.uninstallapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import logging.AppLog
import kotlin.jvm.internal.Ref

class UninstallViewModel() : ViewModel() {

    companion object {
        private val TAG: String = StringDecryptor.xorDecode("", "")
    }

    val uiState = MutableStateFlow<UninstallState>(UninstallState.Idle)

    /**
     * The success flag reverses the order, so the default First(true) sorts with
     * LastUsedComparator and then reverses the result.
     */
    val sortOption = MutableStateFlow<UninstallResult>(UninstallResult.UninstallResultFirst(true))

    val apps = MutableStateFlow<List<AppInfo>>(emptyList())
    /**
     * Set by loadInstallApps and read by changeSort to decide whether a non-First sort re-sorts at
     * once.
     */
    var includeSystemApps = false

    suspend fun publishAppList(all: List<AppInfo>) {
        var start = 0L
        var end = 0L
        withContext(Dispatchers.IO)  {
            val totalRef = Ref.LongRef()
            val usedRef = Ref.LongRef()
            // Fills both refs on the IO dispatcher; the first becomes start and the second end,
            // and both are carried into Progress or Loaded.
            UninstallResultTimer(totalRef, usedRef).run()
            start = totalRef.element
            end = usedRef.element
        }
        // An empty list publishes Progress instead of Loaded and leaves apps at its previous
        // value.
        if (all.isEmpty()) {
            uiState.value =
                UninstallState.Progress(start, end)
            return
        }
        val sort = sortOption.value
        val sorted = all.sortedWith(
            when (sort) {
                is UninstallResult.UninstallResultSecond -> ValueComparator()
                is UninstallResult.UninstallResultThird -> SizeComparator()
                else -> LastUsedComparator()
            }
        )

        // 选项开启时倒序
        val sortedToUse = if (sort.success) sorted.reversed() else sorted

        // apps gets only the selected entries, while Loaded keeps the whole sorted list for later
        // re-sorts and removals.
        apps.value = sortedToUse.filter { it.selected }
        uiState.value = UninstallState.Loaded(
            sortedToUse,
            start,
            end,
            sort
        )
    }

    /**
     * 更新排序策略并触发重排
    * @param newSort 新的排序策略（First/Second/Third）
     */
    fun changeSort(newSort: UninstallResult) {
        AppLog.logger.setTag(TAG)
        AppLog.logger.info(
            StringDecryptor.xorDecode("", "") + newSort.message +
                StringDecryptor.xorDecode("", "") + newSort.success
        )
        viewModelScope.launch {
            sortOption.value = newSort
            // 未显示系统应用时，非 First 排序只记录，不立即重排
            if (!includeSystemApps && newSort !is UninstallResult.UninstallResultFirst) {
                AppLog.logger.setTag(StringDecryptor.xorDecode("", ""))
                AppLog.logger.info(
                    StringDecryptor.xorDecode("", "") + newSort +
                        StringDecryptor.xorDecode("", "")
                )
                return@launch
            }
            // Suspends until uiState emits a state whose isBusy is true; a Loaded state's list is
            // re-sorted, and any other state publishes an empty list, which ends in Progress.
            val current = uiState.first {
                it.isBusy
            }
            val all = if (current is UninstallState.Loaded) current.apps else emptyList()
            publishAppList(all)
        }
    }

    fun loadInstallApps(showSystem: Boolean) {
        includeSystemApps = showSystem
        viewModelScope.launch(Dispatchers.IO) {
            uiState.value = UninstallState.Loading
            // Each scanned entry becomes a new AppInfo from its package name, romName and icon
            // before readInfo gets the list.
            val appInfos = InstalledAppScanner.getInstance().apps.map {
                AppInfo(it.packageName, it.romName, it.icon)
            }
            readInfo(appInfos, showSystem)
            publishAppList(appInfos)
        }
    }

    /**
     * 卸载完成回调：从目录移除对应应用并刷新列表
     */
    fun onPackageRemoved(pkg: String) {
        AppLog.logger.setTag(TAG)
        AppLog.logger.info(StringDecryptor.xorDecode("", "") + pkg)
        viewModelScope.launch {
            when (val current = uiState.first { it.isBusy }) {
                is UninstallState.Loaded -> {
                    val mutable = current.apps.toMutableList()
                    // Every entry with that package name is dropped; an unknown name leaves the
                    // list unchanged, yet it is still republished.
                    mutable.removeAll { it.packageName == pkg }
                    // 重新发布并刷新 UI
                    publishAppList(mutable)
                }
                else -> {}
            }
        }
    }

    fun checkChange() {
        viewModelScope.launch {
            // Rebuilds apps from the current selected flags without re-sorting or changing
            // uiState.
            when (val current = uiState.first { it is UninstallState.Loaded }) {
                is UninstallState.Loaded -> apps.value = current.apps.filter { it.selected }
                else -> {}
            }
        }
    }
}
