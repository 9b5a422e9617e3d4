/*
 * Handles the two buttons of the leave dialog on FolderScanActivity. Action 0 reports a stay
 * through AnalyticsUtils and closes the dialog. Any other action reports an exit and closes the
 * dialog. It then starts MainActivity with an intent built by its Companion and finishes the scan
 * activity.
 */
package com.sysaza.cleaner.app.fc.folder;

import android.view.View;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.dialog.CommonDialog;
import com.sysaza.cleaner.app.main.MainActivity;
import com.sysaza.cleaner.app.tool.AnalyticsUtils;

public final class FolderDialogListener implements View.OnClickListener {

    /**
     * 0 only dismisses, any other value also returns to the main screen
     */
    public final int action;
    public final FolderScanActivity activity;
    public final CommonDialog dialog;

    /**
     * The activity reports analytics and starts the next screen, and the dialog is the one closed
     * on either path.
     */
    public FolderDialogListener(FolderScanActivity activity, CommonDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                FolderScanActivity.Companion companion = FolderScanActivity.Companion;
                AnalyticsUtils.reportStay(activity);
                // The "AllowingStateLoss" variant lets the dismiss go through even after the
                // activity has saved its instance state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
            }

            break;
            default: {
                FolderScanActivity.Companion companion2 = FolderScanActivity.Companion;
                AnalyticsUtils.reportExit(activity);
                dialog.dismissAllowingStateLoss();

                MainActivity.Companion companion3 = MainActivity.Companion;
                String intentArg = StringDecryptor.xorDecode("", "");

                // MainActivity is started before finish() so the launch comes from an activity
                // that is still alive, and finishing removes the scan screen from the back stack.
                activity.startActivity(companion3.newIntent(activity, intentArg));
                activity.finish();

            }
            break;
        }
    }


}
