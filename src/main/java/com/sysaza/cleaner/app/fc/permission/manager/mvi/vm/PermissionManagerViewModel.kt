/*
 * Drives the permission list screen. A FlagIntent shows the initial state, loads every group from
 * the cache, waits 200 ms, optionally logs the result, and then publishes an empty or loaded state
 * marked as not a refresh. A FilterIntent passes a package name to the cache's uninstall call and
 * publishes the list it returns, marked as a refresh. A DefaultIntent changes nothing.
 */
package com.sysaza.cleaner.app.fc.permission.manager.mvi.vm

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.permission.manager.mvi.model.AppPermissionCache
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.mvi.MviIntent
import com.sysaza.cleaner.lib.mvi.MviState
import com.sysaza.cleaner.lib.mvi.MviViewModel
import kotlinx.coroutines.delay
import app.state.ViewIntent
import permissionstate.PermissionManagerState

class PermissionManagerViewModel : MviViewModel<MviIntent, MviState>() {

    override fun createInitialState(): MviState {
        return PermissionManagerState.InitialState()
    }

    override suspend fun onDispatchIntent(intent: MviIntent) {
        // Any intent that is not a ViewIntent throws ClassCastException here.
        val viewIntent = intent as ViewIntent
        when (viewIntent) {
            is ViewIntent.FlagIntent -> {
                // Resetting first puts the initial state on screen while the pull runs.
                setState(PermissionManagerState.InitialState())
                val groups = AppPermissionCache.pull(true)
                // The initial state stays visible for at least 200 ms beyond the pull.
                delay(200)
                // The groups are only looped over for logging when console output is enabled.
                if (Logger.consoleEnabled) {
                    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + groups.size)
                    groups.forEach { g -> Logger.logDebug(StringDecryptor.xorDecode("", ""), g) }
                }
                if (groups.isEmpty()) {
                   setState(PermissionManagerState.EmptyState())
                } else {
                    // toMutableList gives the state its own list, so later edits to it don't reach
                    // the cache's list.
                    setState(PermissionManagerState.LoadedState(groups.toMutableList(), isRefresh = false))
                }
            }

            is ViewIntent.FilterIntent -> {
                // The filter value is the package name, and the returned list is what gets shown.
                val groups = AppPermissionCache.uninstallPackage(viewIntent.filter)
                if (groups.isEmpty()) {
                    setState(PermissionManagerState.EmptyState())
                } else {
                    // isRefresh true marks this as an update after removal, unlike the first load.
                    setState(PermissionManagerState.LoadedState(groups.toMutableList(), isRefresh = true))
                }
            }

            is ViewIntent.DefaultIntent -> { }
        }
    }
}
