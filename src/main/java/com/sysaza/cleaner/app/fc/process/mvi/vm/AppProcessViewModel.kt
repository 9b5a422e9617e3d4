/*
 * Turns process-screen intents into UI states. Loading scans the apps, keeps those whose package
 * is installed and not stopped, and emits them sorted. Refreshing re-checks one app. LoadApps
 * emits Loading first, then Empty or Loaded. RefreshApp changes the passed app's running flag in
 * place, then emits either AppUpdated with the same entry key or AppRemoved.
 */
package com.sysaza.cleaner.app.fc.process.mvi.vm

import android.content.pm.ApplicationInfo
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.mvi.MviViewModel
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import kotlinx.coroutines.delay
import logging.AppLog
import processintent.AppProcessIntent
import processmodel.ProcessAppInfo
import processrepo.AppAppProcessState
import processstate.ProcessUiState

class AppProcessViewModel : MviViewModel<AppProcessIntent, ProcessUiState>() {

    /**
     * Built on first access through repo.value, so no repository exists until a LoadApps or
     * RefreshApp intent arrives.
     */
    private val repo = lazy { AppAppProcessState() }

    override suspend fun onDispatchIntent(intent: AppProcessIntent) {
        when (intent) {
            is AppProcessIntent.LoadApps -> {
                emit(ProcessUiState.Loading())
                val appList: ProcessUiState
                repo.value.apply {
                    val context = AppContext.getAppContext()
                    // Flag 0 requests basic package info only; this list decides which scanned
                    // apps still exist on the device.
                    val allInstalledApps =
                        context.packageManager.getInstalledPackages(0)

                    val processInfoList = InstalledAppScanner.getInstance().getApps()

                    // Each scanned entry is matched to an installed package by name with a linear
                    // search. Unmatched entries are logged and dropped by mapNotNull, so
                    // uninstalled packages never reach the list.
                    val resolved = processInfoList.mapNotNull { processInfo ->
                        val matchedApp = allInstalledApps.firstOrNull { it.packageName == processInfo.packageName }
                        val result = matchedApp?.let {
                            val model = ProcessAppInfo(processInfo.romName, processInfo.icon, it.packageName)
                            // An app counts as running when FLAG_STOPPED is clear: flags with that
                            // bit set give a nonzero AND, so running becomes false.
                            model.running = (it.applicationInfo!!.flags and ApplicationInfo.FLAG_STOPPED) == 0
                            model
                        }
                        if (result == null) AppLog.warn(
                            v0_2.q("", "", AppLog.Companion)
                                .append(StringDecryptor.xorDecode("","")).append(processInfo.packageName).toString()
                        )
                        result
                    }

                    // Only running apps are kept; stopped apps are discarded here rather than
                    // shown as inactive.
                    val selectedAppList = resolved
                        .filter { it.running }
                        .toMutableList()

                    AppLog.debug(
                        v0_2.q("", "", AppLog.Companion)
                            .append(StringDecryptor.xorDecode("","")).append(allInstalledApps.size)
                            .append(' ').append(selectedAppList.size).toString()
                    )
                    selectedAppList.forEach {
                        AppLog.debug(
                            v0_2.q("", "", AppLog.Companion).append(it.packageName)
                                .append(StringDecryptor.xorDecode("","")).append(it.name).toString()
                        )
                    }

                    // Sorting by package name gives an order that does not depend on the scanner,
                    // for example com.a.x before com.b.y.
                    selectedAppList.sortBy { it.packageName }
                    // Pauses 200 ms after the scan before emitting; this suspends the coroutine
                    // rather than blocking a thread.
                    delay(200L)
                    // An empty filtered list becomes Empty, so the screen shows its no-apps state
                    // instead of an empty Loaded list.
                    appList =
                        if (selectedAppList.isEmpty()) ProcessUiState.Empty() else ProcessUiState.Loaded(
                            selectedAppList
                        )
                }
                emit(appList)
            }

            is AppProcessIntent.RefreshApp -> {
                repo.value.apply {
                    // The entry pairs a key with the app model. Only the model is re-checked, and
                    // AppUpdated passes the key back unchanged.
                    val app = intent.entry.second
                    // Re-reads the stopped flag; a failed lookup means the package is gone
                    val appInfo = runCatching {
                        val packageInfo = AppContext.appContext.packageManager.getPackageInfo(app.packageName, 0)
                        app.running = (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_STOPPED) == 0
                        app
                    }.getOrNull()
                    if (appInfo != null) {
                        AppLog.debug(
                            v0_2.q("", "", AppLog.Companion)
                                .append(StringDecryptor.xorDecode("","")).append(app.name)
                                .append(StringDecryptor.xorDecode("","")).append(app.running).toString()
                        )
                    } else {
                        AppLog.debug(
                            v0_2.q("", "", AppLog.Companion)
                                .append(StringDecryptor.xorDecode("","")).append(app.name)
                                .append(StringDecryptor.xorDecode("","")).toString()
                        )
                    }
                    // Null means getPackageInfo threw, so the package is reported as removed under
                    // its package name.
                    if (appInfo == null) {
                        emit(ProcessUiState.AppRemoved(intent.entry.second.packageName))
                    } else {
                        val url = intent.entry
                        emit(ProcessUiState.AppUpdated((url.first to appInfo)))
                    }
                }
            }

            is AppProcessIntent.RemoveApp -> emit(ProcessUiState.AppRemoved(intent.packageName))

            is AppProcessIntent.Idle -> Unit
        }
    }

    /**
     * The screen starts in Loading until the first LoadApps result is emitted.
     */
    override fun createInitialState(): ProcessUiState = ProcessUiState.Loading()
}
