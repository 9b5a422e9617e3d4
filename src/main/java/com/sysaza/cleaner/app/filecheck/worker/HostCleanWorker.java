/*
 * Attaches an ActivityWorker to a NotificationCleanGuideActivity, which may be null. onResume
 * passes straight through to the base worker and adds nothing.
 */
package com.sysaza.cleaner.app.filecheck.worker;

import com.sysaza.cleaner.app.fc.ui.NotificationCleanGuideActivity;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

public final class HostCleanWorker extends ActivityWorker<NotificationCleanGuideActivity> {
    public HostCleanWorker(@Nullable NotificationCleanGuideActivity activity) {
        super(activity);
    }

    @Override
    public final void onResume(){
        super.onResume();
    }
}
