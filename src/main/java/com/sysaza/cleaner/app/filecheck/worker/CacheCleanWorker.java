/*
 * Binds an ActivityWorker to BaseScanActivity screens of any type arguments; the protected
 * constructor supplies no activity.
 */
package com.sysaza.cleaner.app.filecheck.worker;

import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity;

import kotlin.Metadata;

public final class CacheCleanWorker extends ActivityWorker<BaseScanActivity<?, ?>> {
    protected CacheCleanWorker(){
        super(null);
    }
}
