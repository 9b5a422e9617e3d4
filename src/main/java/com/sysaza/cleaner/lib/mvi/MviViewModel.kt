package com.sysaza.cleaner.lib.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** View model of the MVI screens: intents go in through [dispatch], states come out on [state]. */
abstract class MviViewModel<I : MviIntent, S : MviState> : ViewModel() {

    val state: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    abstract fun createInitialState(): S

    abstract suspend fun onDispatchIntent(intent: I)

    fun setState(newState: S) {
        state.value = newState
    }

    suspend fun emit(newState: S) {
        state.emit(newState)
    }

    fun dispatch(intent: I) {
        viewModelScope.launch { onDispatchIntent(intent) }
    }
}
