/*
 * Click handler tied to a CommonDialog, where mode picks the action and data carries what that
 * action needs. Mode 0 treats data as a list, closes the dialog, logs an analytics event and
 * starts the delete coroutine for those apps. Any other mode treats data as a Boolean callback: it
 * sets savedState, launches the permission request, schedules the permission guide 600 ms later
 * and logs an event.
 */
package com.sysaza.cleaner.app.uninstallapp;

import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.di.Analytics;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.dialog.CommonDialog;
import com.sysaza.cleaner.lib.utils.ThreadUtils;

import java.util.List;

public final class UninstallClickListener implements View.OnClickListener {
    public final int mode;
    public final CommonDialog dialog;
    public final UnInstallAppActivity activity;
    /**
     * Its runtime type must match mode: a List for 0 and a Function1 of Boolean otherwise. If it
     * does not match, the cast in onClick throws ClassCastException.
     */
    public final Object data;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                List value = (List) data;
                // dismissAllowingStateLoss still closes the dialog if the activity's state has
                // already been saved.
                dialog.dismissAllowingStateLoss();
                Analytics.getInstance().getClass();
                Analytics.logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""));
                OnDeleteClickCoroutineKt.launchDeleteApps(activity, value);
                return;
            default:
                kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> lambdaType = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) data;
                UnInstallAppActivity.Companion.getClass();
                dialog.dismissAllowingStateLoss();
                activity.savedState = true;
                activity.launchPermissionRequest(lambdaType);
                ThreadUtils.runOnMainThreadDelayed(new LaunchAppRunnable(activity), 600L);
                Analytics.getInstance().getClass();
                Analytics.logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""));
                return;
        }
    }

    public UninstallClickListener(CommonDialog commonDialog, UnInstallAppActivity activity, Object obj, int i2) {
        this.mode = i2;
        this.dialog = commonDialog;
        this.activity = activity;
        this.data = obj;
    }
}
