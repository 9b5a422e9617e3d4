/*
 * Action entry that opens ProfessionalClearActivity for its path, logs an analytics event and
 * finishes the host activity, but only when the app named by a decoded string is installed.
 * Otherwise it shows a confirmation dialog instead. It is always available and getType returns 0.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.Analytics;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.filecleaner.ui.ProfessionalClearActivity;
import com.sysaza.cleaner.lib.utils.AppUtils;
import com.sysaza.phone.manager.robo.ai.fa.R;
import app.dashboard.items.ConfirmDialogHelper;

public class DialogActionItem implements ActionItem {

    /**
     * One dialog helper per item, reused by every click that finds the app missing.
     */
    public final ConfirmDialogHelper helper = new ConfirmDialogHelper();
    public final String path;
    public final Activity activity;

    public DialogActionItem(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        return R.string.ms;
    }

    @Override
    public final int getSubtitleRes() {
        return R.string.p9;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.j5;
    }

    @Override
    public final String getTrackingId() {
        return StringDecryptor.xorDecode("", "");
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final int getHintRes() {
        return R.string.jw;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogHelper helper = this.helper;
        boolean missing = !AppUtils.isAppInstalled(StringDecryptor.xorDecode("", ""));
        Activity activity = this.activity;
        if (missing) {
            // The cast needs the activity given to the constructor to be a FragmentActivity. A
            // plain Activity throws ClassCastException, but only on this branch.
            helper.show(((FragmentActivity) activity).getSupportFragmentManager());
            // Returning here skips the launch, the event and finish, so the host activity stays
            // open under the dialog.
            return;
        }
        String target = StringDecryptor.xorDecode("", "");
        String path = this.path;
        ProfessionalClearActivity.start(activity, target, path);
        Analytics analytics = Analytics.getInstance();
        String category = StringDecryptor.xorDecode("", "");
        String action = getTrackingId().concat(StringDecryptor.xorDecode("", ""));
        Analytics.logEvent(category, action, path);
        activity.finish();
    }
}
