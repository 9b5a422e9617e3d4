/*
 * Drives the permission detail screen from two intents that both carry a package name. A TextState
 * intent reads the cached entry for that package, and a TitleState intent refreshes that package
 * first. Both publish a loaded state holding the item and its group list, or a not-found state
 * when no entry matches. Every other ViewState is ignored.
 */
package com.sysaza.cleaner.app.fc.permission.manager.mvi.vm

import com.sysaza.cleaner.app.fc.permission.manager.mvi.model.PermissionManagerDetailModel
import com.sysaza.cleaner.lib.mvi.MviIntent
import com.sysaza.cleaner.lib.mvi.MviState
import com.sysaza.cleaner.lib.mvi.MviViewModel
import app.state.ViewState
import permissionstate.PermissionManagerDetailState

class PermissionManagerDetailViewModel : MviViewModel<MviIntent, MviState>() {

    /**
     * The model is built on the first intent and reused for all later ones.
     */
    private val modelDelegate = lazy {
        PermissionManagerDetailModel()
    }

    override fun createInitialState(): MviState {
        return PermissionManagerDetailState.DetailInitialState()
    }

    override suspend fun onDispatchIntent(intent: MviIntent) {
        // Any intent that is not a ViewState throws ClassCastException here.
        val viewIntent = intent as ViewState
        when (viewIntent) {
            is ViewState.TextState -> handleDetailIntent(viewIntent)
            is ViewState.TitleState -> handleDetailRefreshIntent(viewIntent)
            else -> { }
        }
    }

    suspend fun handleDetailIntent(intent: ViewState.TextState) {
        // The text field carries the package name.
        val packageName = intent.text
        val result = modelDelegate.value.getAppPermissionInfoByPosition(packageName)
        if (result == null) {
            setState(PermissionManagerDetailState.DetailNotFoundState())
        } else {
            setState(PermissionManagerDetailState.DetailLoadedState(result))
        }
    }

    suspend fun handleDetailRefreshIntent(intent: ViewState.TitleState) {
        // The title field carries the package name.
        val packageName = intent.title
        val result = modelDelegate.value.getAppPermissionInfoByPositionRefresh(packageName)
        if (result == null) {
            setState(PermissionManagerDetailState.DetailNotFoundState())
        } else {
            setState(PermissionManagerDetailState.DetailLoadedState(result))
        }
    }
}
