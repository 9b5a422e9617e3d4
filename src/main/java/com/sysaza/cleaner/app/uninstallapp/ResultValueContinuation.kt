package com.sysaza.cleaner.app.uninstallapp

import kotlinx.coroutines.flow.first

/** 等待状态流中第一个就绪的状态*/
suspend fun UninstallViewModel.latestState(): UninstallState = uiState.first { it.isBusy }
