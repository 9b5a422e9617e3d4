/*
 * Sets the result activity's savedState flag to true whenever the permission button reports a
 * click through PermissionButtonView's listener interface.
 */
package com.sysaza.cleaner.app.fc.ui.result;

import com.sysaza.cleaner.app.cusview.PermissionButtonView;

public final class ResultFlagCallback implements PermissionButtonView.OnPermissionClickListener {
    public final ResultActivity activity;

    public ResultFlagCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionClick() {
        ResultActivity.Companion.getClass();
        this.activity.savedState = true;
    }
}
