package com.sysaza.cleaner.app.filecheck.worker;

import com.sysaza.cleaner.app.fc.ui.NotificationCleanGuideActivity;

import kotlin.Metadata;

import pb.Nullable2;

public final class HostCleanWorker extends ActivityWorker<NotificationCleanGuideActivity> {
    public HostCleanWorker(@Nullable2 NotificationCleanGuideActivity activity) {
        super(activity);
    }

    @Override
    public final void onResume(){
        super.onResume();
    }
}
