/*
 * Runs as a WorkManager task that reads a package name from its input data, logs it, and then
 * shows a pending notification through ServiceNotifier. It reports success on every run, so
 * WorkManager never retries it.
 */
package com.sysaza.cleaner.app.task.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.log.Logger;

import app.notification.ServiceNotifier;

public class ReplaceForegroundServiceWorker extends Worker {

    public static final String TAG = StringDecryptor.xorDecode("", "");
    public static final String INPUT_KEY = StringDecryptor.xorDecode("", "");

    public ReplaceForegroundServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // getString returns null when the input has no value under INPUT_KEY, and the log line
        // then shows the text "null".
        String packageName = getInputData().getString(INPUT_KEY);
        Logger.logDebug(TAG, new Object[]{StringDecryptor.xorDecode("", "") + packageName});
        ServiceNotifier.showPendingNotification();
        return new ListenableWorker.Result.Success();
    }

}
