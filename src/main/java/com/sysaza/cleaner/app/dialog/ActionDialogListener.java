/*
 * Handles a click on one of the buttons of an ExitConfirmDialog. Each instance is bound to one
 * dialog and one action code. Action 0 reads the dialog's ClearItem, records an analytics event
 * and marks a BaseActivity host. It then opens params.name in the store when the
 * "com.android.vending" package is installed, and dismisses the dialog unless cloudAllowed is set.
 * Any other code logs an event and always dismisses.
 */
package com.sysaza.cleaner.app.dialog;

import android.content.Context;
import android.view.View;

import androidx.media3.common.v0_2;

import app.di.Analytics;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.base.BaseActivity;
import com.sysaza.cleaner.lib.log.Logger;
import com.sysaza.cleaner.lib.utils.AppUtils;
import com.sysaza.cleaner.lib.utils.StoreUtils;

import model.ClearItem;

/**
 * Click handler for the buttons of {@link ExitConfirmDialog}.
 *
 * @see ClearItem
 * @see ExitConfirmDialog
 */
public final class ActionDialogListener implements View.OnClickListener {

    /**
     * 0 logs and opens the store, any other value logs and dismisses
     */
    public final int action;

    /**
     * Source of the ClearItem params and the host context, and the dialog that the click may
     * dismiss.
     */
    public final ExitConfirmDialog dialog;

    public ActionDialogListener(ExitConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A code of 0 runs the store path; every other value, including negatives, falls to the
        // default branch.
        switch (action) {
            case 0: {
                final ClearItem params = dialog.params;

                Analytics analytics = Analytics.getInstance();
                String eventName = StringDecryptor.xorDecode("", "");

                String first;
                String second;
                // The cloudAllowed flag picks which pair of values goes to v0_2.B together with
                // the Analytics instance and the event name.
                if (params.cloudAllowed) {
                    first = "";
                    second = "";
                } else {
                    first = "";
                    second = "";
                }
                v0_2.B(first, second, analytics, eventName);

                Context context = dialog.context;
                // The savedState flag is set only when the dialog's context is a BaseActivity; any
                // other context skips this step and the store path still runs.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).savedState = true;
                }

                // The store is opened only if the package "com.android.vending" is installed and
                // params.name is non-null, and params.name is used as the store link. Either
                // missing condition only writes a debug log.
                if (AppUtils.isAppInstalled("com.android.vending")) {
                    String storeLink = params.name;
                    if (storeLink == null) {
                        Logger.logDebug(ExitConfirmDialog.TAG, StringDecryptor.xorDecode("", ""));
                    } else {
                        StoreUtils.openInStore(context, storeLink, "");
                    }
                } else {
                    Logger.logDebug(ExitConfirmDialog.TAG, StringDecryptor.xorDecode("", ""));
                }

                // The check runs after the store attempt, so with cloudAllowed true the dialog
                // stays open whether or not the store opened.
                if (dialog.params.cloudAllowed) {
                    // keep showing
                } else {
                    dialog.dismiss();
                }

            }

            break;
            // Here the dialog is dismissed right after a single logEvent call, without touching
            // params or the context.
            default: {
                Analytics analytics = Analytics.getInstance();

                String eventName = StringDecryptor.xorDecode("", ""), eventValue = StringDecryptor.xorDecode("", "");
                analytics.logEvent(eventName, eventValue);

                dialog.dismiss();

            }
            break;
        }

    }

}
