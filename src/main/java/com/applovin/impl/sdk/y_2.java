package com.applovin.impl.sdk;

import android.app.ActivityManager;
import android.content.Context;

import app.anr.AnrDetector;
import app.anr.AnrReporter;
import app.crash.CrashHandler;
import com.sysaza.cleaner.app.CleanerService;
import com.sysaza.cleaner.lib.utils.AppContext;

/**
 * The app's merged runnables, picked by index. Only the cases written so far are here:
 * 14 checks for an ANR of this process ({@link AnrDetector#detectAnr}); 16 starts or stops the
 * notification service once the main thread is idle; 17 hands on the stored
 * crash and ANR reports at start-up.
 */
public final class y_2 implements Runnable {

    public final int a;

    public y_2(int index) {
        this.a = index;
    }

    @Override
    public void run() {
        switch (a) {
            case 14:
                AnrDetector.detectAnr((ActivityManager) AppContext.getAppContext().getSystemService(Context.ACTIVITY_SERVICE));
                return;
            case 16:
                CleanerService.ServiceController.restartOrStop();
                return;
            case 17:
                CrashHandler.CrashReportSender.uploadReports();
                AnrReporter.sendReports();
                return;
            default:
                throw new IllegalStateException("y_2: no case " + a);
        }
    }
}
