/*
 * Opens PermissionGuideActivity from the uninstall activity, passing the text of resource
 * R.string.qv under EXTRA_MESSAGE. UninstallClickListener schedules it on the main thread 600 ms
 * after it launches a permission request.
 */
package com.sysaza.cleaner.app.uninstallapp;

import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity;

import android.content.Intent;

import com.sysaza.cleaner.app.access.permission.PermissionGuideActivity;
import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.phone.manager.robo.ai.fa.R;

public final class LaunchAppRunnable implements Runnable {
    public final UnInstallAppActivity activity;

    public LaunchAppRunnable(UnInstallAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UnInstallAppActivity.Companion.getClass();
        String string = AppContext.getAppContext().getString(R.string.qv);
        PermissionGuideActivity.EXTRA_MESSAGE.getClass();
        UnInstallAppActivity activity = this.activity;
        Intent intent = new Intent(activity, (Class<?>) PermissionGuideActivity.class);
        intent.putExtra(PermissionGuideActivity.EXTRA_MESSAGE, string);
        // The intent is started from an activity rather than the application context, so no
        // new-task flag is needed.
        activity.startActivity(intent);
    }
}
