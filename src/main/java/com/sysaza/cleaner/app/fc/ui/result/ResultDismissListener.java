/*
 * Passes a dismiss event to the result activity, which then moves on through launchNextScreen.
 */
package com.sysaza.cleaner.app.fc.ui.result;

import listener.DismissListener;

public final class ResultDismissListener implements DismissListener {
    public final ResultActivity activity;

    public ResultDismissListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.launchNextScreen();
    }
}
