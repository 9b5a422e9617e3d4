package com.sysaza.cleaner.app.filecheck.worker;

import com.sysaza.cleaner.app.filecleaner.ui.CleanerActivity;

import kotlin.Metadata;

import pb.Nullable2;

public final class HostCleanWorker extends ActivityWorker<CleanerActivity> {
    public HostCleanWorker(@Nullable2 CleanerActivity activity) {
        super(activity);
    }

    @Override
    public final void onResume(){
        super.onResume();
    }
}
