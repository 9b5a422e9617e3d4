/*
 * Opens PermissionGuideActivity over the request activity with a fixed string resource as its
 * guide text. PermissionRequestActivity posts it 600 ms after sending the user to the all-files
 * access settings page.
 */
package com.sysaza.cleaner.app.access.permission;

import android.content.Intent;

import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.phone.manager.robo.ai.fa.R;

class AllFilesMessageTask implements Runnable {

    public final PermissionRequestActivity activity;

    @Override
    public final void run() {
        String message = AppContext.getAppContext().getString(R.string.m8);
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        intent.putExtra(PermissionGuideActivity.EXTRA_MESSAGE, message);
        activity.startActivity(intent);
    }

    public AllFilesMessageTask(PermissionRequestActivity activity) {
        this.activity = activity;
    }

}
