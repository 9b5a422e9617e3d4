/*
 * Asks for one permission chosen by a mode extra: 1 for all-files storage access, 2 for the
 * notification listener. On the first resume it finishes with RESULT_OK if access is already
 * there. Otherwise it opens the matching settings page, posts a guide screen 600 ms later and
 * starts a watcher that polls every second; on success that watcher brings this activity forward
 * and finishes it with RESULT_OK. Any other mode cancels at once.
 */
package com.sysaza.cleaner.app.access.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.utils.PermissionUtils;

public class PermissionRequestActivity extends Activity {

    /**
     * Extra key read into mode in onCreate. When the extra is absent, mode is 0, which onResume
     * cancels as unknown.
     */
    public static final String modeExtraKey = StringDecryptor.xorDecode(
            "",
            ""
    );
    /**
     * Created while the activity is constructed on the main thread, so the posted guide tasks run
     * on the UI thread.
     */
    public final Handler handler = new Handler();

    public int mode;
    /**
     * Set by the first onResume so the permission flow starts only once per instance.
     */
    public boolean handled = false;

    public AllFilesWatcher allFilesWatcher;
    public NotificationWatcher notificationWatcher;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        sendAppMessage();
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Intent intent = getIntent();
        mode = intent.getIntExtra(modeExtraKey, 0);
    }

    public static void sendAppMessage() {
        Message message = Message.obtain();
        message.obj = "com.sysaza.cleaner.app";
        message.what = com.applovin.mediation.adapters.a_2.d(100000);
        (new Handler(Looper.getMainLooper())).sendMessage(message);
    }

    @Override
    public final void onResume() {
        sendAppMessage();
        super.onResume();
        // Any resume after the first, such as coming back from the settings page, lands here and
        // finishes with RESULT_CANCELED.
        if (handled) {
            finishWithResult(false);
            return;
        }
        switch (mode) {
            case 1:
                // The all-files permission exists only from API 30, so on older versions mode 1
                // counts as granted.
                if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
                    finishWithResult(true);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                        // The first intent opens this package's own all-files page through a
                        // package: URI. If starting it throws, the general all-files list is
                        // opened instead.
                        try {
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } catch (Throwable tr2) {
                            startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                        }
                    }
                    // Posted 600 ms after the settings page is started, so the guide screen opens
                    // after it.
                    handler.postDelayed(new AllFilesMessageTask(this), 600L);
                    // Keeps one watcher per activity. stop() ends any earlier poll thread before a
                    // new one starts, and the running check below repeats that.
                    if (allFilesWatcher == null) {
                        allFilesWatcher = new AllFilesWatcher();
                    } else {
                        allFilesWatcher.stop();
                    }
                    AllFilesWatcher watcher = allFilesWatcher;
                    AllFilesSuccessCallback callback = new AllFilesSuccessCallback(this);
                    if (watcher.running) {
                        watcher.stop();
                    }
                    watcher.callback = callback;
                    // startTime anchors the sixty-second timeout that each poll checks.
                    watcher.startTime = System.currentTimeMillis();
                    watcher.running = true;
                    (watcher.pollThread = new HandlerThread(StringDecryptor.xorDecode("", ""))).start();
                    (watcher.pollHandler = new Handler(watcher.pollThread.getLooper(), watcher.new AllFilesPollCallback()))
                            .sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            case 2:
                // The notification path has no API-level branch; PermissionUtils decides whether
                // it is already granted.
                if (PermissionUtils.isNotificationListenerEnabled()) {
                    finishWithResult(true);
                } else {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    startActivity(intent);
                    // Posted 600 ms after the listener settings page is started, so the guide
                    // screen opens after it.
                    handler.postDelayed(new NotificationMessageTask(this), 600L);
                    // Reuses one watcher per activity; stop() clears any earlier poll before a new
                    // one starts.
                    if (notificationWatcher == null) {
                        notificationWatcher = new NotificationWatcher();
                    } else {
                        notificationWatcher.stop();
                    }
                    NotificationWatcher watcher = notificationWatcher;
                    NotificationSuccessCallback callback = new NotificationSuccessCallback(this);
                    if (watcher.running) {
                        watcher.stop();
                    }
                    watcher.callback = callback;
                    // startTime anchors the sixty-second timeout that each notification poll
                    // checks.
                    watcher.startTime = System.currentTimeMillis();
                    watcher.running = true;
                    (watcher.pollThread = new HandlerThread(StringDecryptor.xorDecode("", ""))).start();
                    (watcher.pollHandler = new Handler(watcher.pollThread.getLooper(), watcher.new NotificationPollCallback()))
                            .sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            default:
                finishWithResult(false);
                break;
        }
        // Set on every path, including the ones that already finished, so a later resume takes the
        // cancel branch above.
        handled = true;
    }

    /**
     * Called both from onResume and from the success callbacks. true maps to RESULT_OK and false
     * to RESULT_CANCELED.
     */
    public final void finishWithResult(boolean result) {
        setResult(result ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onDestroy() {
        sendAppMessage();
        super.onDestroy();
        // Stops the all-files poll thread so it cannot keep polling or call back into this
        // activity after it is destroyed.
        if (allFilesWatcher != null) {
            allFilesWatcher.stop();
            allFilesWatcher = null;
        }
    }

}
