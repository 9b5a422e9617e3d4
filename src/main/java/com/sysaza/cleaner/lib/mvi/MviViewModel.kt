package com.sysaza.cleaner.lib.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** View model of the MVI screens: intents go in through [dispatch], states come out on [state]. */
abstract class MviViewModel : ViewModel() {

    val state: MutableStateFlow<MviState> by lazy { MutableStateFlow(createInitialState()) }

    abstract fun createInitialState(): MviState

    abstract suspend fun onDispatchIntent(intent: MviIntent)

    fun setState(newState: MviState) {
        state.value = newState
    }

    fun dispatch(intent: MviIntent) {
        viewModelScope.launch { onDispatchIntent(intent) }
    }
}
