/*
 * Polls on its own HandlerThread until the app holds all-files storage access, then reports once
 * to a PermissionCallback. The caller sets callback, startTime and running, starts pollThread,
 * builds pollHandler around AllFilesPollCallback and sends message 1. Each poll re-sends message 1
 * a second later until access appears, sixty seconds pass or stop() runs, and callbacks run on
 * pollThread rather than the main thread.
 */
package com.sysaza.cleaner.app.access.permission;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class AllFilesWatcher {

    public long startTime = 0L;
    public HandlerThread pollThread;
    public Handler pollHandler;

    public PermissionCallback callback;
    public boolean running;

    /**
     * Drops the queued poll and quits the thread, and clears running so any message still in
     * flight returns at once. quitSafely still lets messages that are already due run first.
     */
    public final void stop() {
        running = false;
        if (pollHandler != null) {
            pollHandler.removeMessages(1);
            pollHandler = null;
        }
        if (pollThread != null) {
            pollThread.quitSafely();
            pollThread = null;
        }
        callback = null;
    }

    // Polls once a second until all-files access is granted; gives up after a minute.
    public class AllFilesPollCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message msg) {
            if (!running) {
                return false;
            }
            // For example, a watcher started at 1,000 ms that polls at 61,001 ms fires onTimeout
            // and stop(). The running check below then ends that poll.
            if (startTime + 60000L < System.currentTimeMillis()) {
                if (callback != null) {
                    callback.onTimeout();
                }
                stop();
            }
            if (!running) return false;
            switch (msg.what) {
                case 1:
                    // Below API 30 there is no all-files permission to wait for, so the first poll
                    // reports success.
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (!Environment.isExternalStorageManager()) {
                            if (pollHandler != null) {
                                pollHandler.sendEmptyMessageDelayed(1, 1000L);
                            }
                            break;
                        } else {
                            if (callback != null) {
                                callback.success();
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.success();
                        }
                    }
                    stop();
                    break;
            }
            return false;
        }

    }

}
