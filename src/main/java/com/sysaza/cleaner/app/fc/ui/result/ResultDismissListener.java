package com.sysaza.cleaner.app.fc.ui.result;

import kotlin.Metadata;

import listener.OnDismissListener;

public final class ResultDismissListener implements OnDismissListener {
    public final ResultActivity activity;

    public ResultDismissListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.launchNextScreen();
    }
}
