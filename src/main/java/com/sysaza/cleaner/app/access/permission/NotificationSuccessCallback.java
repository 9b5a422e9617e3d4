/*
 * Runs when the notification watcher sees the listener enabled. It brings the existing
 * PermissionRequestActivity back to the front, then finishes it with RESULT_OK. A timeout does
 * nothing here, so the activity stays as it was.
 */
package com.sysaza.cleaner.app.access.permission;

import android.content.Intent;

class NotificationSuccessCallback implements PermissionCallback {

    public final PermissionRequestActivity activity;

    @Override
    public final void success() {
        Intent intent2 = new Intent();
        intent2.setClass(activity, PermissionRequestActivity.class);
        // With SINGLE_TOP, CLEAR_TOP resumes the instance already in the task instead of stacking
        // a second copy.
        intent2.setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        );
        activity.startActivity(intent2);
        activity.finishWithResult(true);
    }

    @Override
    public final void onTimeout() {}

    public NotificationSuccessCallback(PermissionRequestActivity activity) {
        this.activity = activity;
    }
}
