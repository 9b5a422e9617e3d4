package com.sysaza.cleaner.app.fc.folder

// 定义状态类
sealed class FolderState {
    data object IdleState : FolderState()
    class ProgressState(val value: Int) : FolderState()
    data object StoppedState : FolderState()
    class LoadedState(val items:List<String>) : FolderState()
    data object FailedState : FolderState()
}

// The folder scan screen reads the loaded paths as files.
val FolderState.LoadedState.files: List<String> get() = items
