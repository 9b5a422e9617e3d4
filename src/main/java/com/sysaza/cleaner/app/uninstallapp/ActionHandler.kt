/*
 * A single function object whose meaning is chosen by kind. Kinds 0 to 2 treat target as
 * UnInstallAppActivity and pass a permission result, a sort-header tap or an app change to its
 * viewModel, returning Unit. Any other kind is a predicate that compares an AppInfo's packageName
 * with the package string in target. Callers must pair kind with the matching target and value
 * types, or the casts throw ClassCastException.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity

import androidx.lifecycle.viewModelScope
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoCallback
import com.sysaza.phone.manager.robo.ai.fa.R
import kotlinx.coroutines.launch

/**
 * 功能说明：行为处理器
 */
class ActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // kind 决定 target 与 value 的含义
        return when (kind) {
            0 -> {
                val permissionGranted = value as Boolean
                val activity = target as UnInstallAppActivity
                activity.viewModel.loadInstallApps(permissionGranted)
                Unit
            }
            1 -> {
                val activity2 = target as UnInstallAppActivity
                val appItemHolder = value as AppItemHolder
                val viewModel = activity2.viewModel
                // A permission dialog opens when system apps are excluded and the tapped header is
                // not R.string.qy; the sort change below runs either way.
                if (!viewModel.includeSystemApps && appItemHolder.titleRes != R.string.qy) {
                    activity2.showPermissionDialog { PhotoCallback(1, activity2, appItemHolder)(it) }
                }
                activity2.viewModel.changeSort(appItemHolder.createMode())
                Unit
            }
            2 -> {
                val activity3 = target as UnInstallAppActivity
                val appInfo = value as AppInfo
                val viewModel2 = activity3.viewModel
                // Launched in viewModelScope, so invoke returns Unit before checkChange finishes.
                viewModel2.viewModelScope.launch {
                    viewModel2.checkChange()
                }
                Unit
            }
            else -> {
                val pkg = target as String
                val info = value as AppInfo
                // Exact, case-sensitive string equality decides the match.
                info.packageName == pkg
            }
        }
    }
}
