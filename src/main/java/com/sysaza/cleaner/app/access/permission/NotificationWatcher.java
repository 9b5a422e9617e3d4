/*
 * Runs the same one-second polling loop as the all-files watcher, but each poll asks
 * PermissionUtils whether the notification listener is enabled. The caller fills callback,
 * startTime and running and starts the thread and handler. Polls run on pollThread, so callbacks
 * run off the main thread, and they stop once the listener is on, sixty seconds pass or stop()
 * runs.
 */
package com.sysaza.cleaner.app.access.permission;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.sysaza.cleaner.lib.utils.PermissionUtils;

public class NotificationWatcher {

    public long startTime = 0L;
    public HandlerThread pollThread;
    public Handler pollHandler;

    public boolean running;
    public PermissionCallback callback;

    /**
     * Each step is null-checked, so a repeated call does nothing more.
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

    // Polls once a second until the listener is enabled; gives up after a minute.
    public class NotificationPollCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message msg) {
            if (!running) return false;
            // After sixty seconds the timeout wins even if the listener was just enabled, because
            // the listener check below never runs.
            if (startTime + 60000L < System.currentTimeMillis()) {
                if (callback != null) {
                    callback.onTimeout();
                }
                stop();
            }
            if (!running) return false;
            switch (msg.what) {
                case 1:
                    if (PermissionUtils.isNotificationListenerEnabled()) {
                        if (callback != null) {
                            callback.success();
                        }
                        stop();
                    } else if (pollHandler != null) {
                        pollHandler.sendEmptyMessageDelayed(1, 1000L);
                    }
                    break;
            }
            return false;
        }

    }

}
