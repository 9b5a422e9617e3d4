/*
 * Handles the empty-view buttons: retry reloads installed apps using the current permission state,
 * and open-settings launches the app details screen and marks leftForExternal on the activity.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity

import android.view.View
import com.sysaza.cleaner.app.fc.util.IntentHelper
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView

/**
 * 功能说明：重试监听器
 */
class RetryListener(private val activity: UnInstallAppActivity) : EmptyAndRetryView.OnWidgetClickListener {
    override fun onRetry(view: View) {
        activity.viewModel.loadInstallApps(AppOpsPermissionChecker.isPermissionGranted())
    }

    override fun onOpenSettings(view: View) {
        activity.startActivity(IntentHelper.createAppDetailsIntent())
        activity.leftForExternal = true
    }
}
