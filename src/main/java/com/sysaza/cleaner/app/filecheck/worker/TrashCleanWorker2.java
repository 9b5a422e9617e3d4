/*
 * Binds an ActivityWorker to BaseScanActivity screens of any type arguments and is constructed
 * without an activity.
 */
package com.sysaza.cleaner.app.filecheck.worker;

import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity;

import kotlin.Metadata;

public final class TrashCleanWorker2 extends ActivityWorker<BaseScanActivity<?, ?>> {
    protected TrashCleanWorker2() {
        super(null);
    }
}
