/*
 * Action entry that opens ToolSecondActionActivity through its Companion for the path it was built
 * with, logs an analytics event and finishes the host activity. Its display getters return fixed
 * ids, getType returns 0 and isAvailable always returns true.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import app.di.Analytics;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.filecleaner.ui.ToolSecondActionActivity;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class ToolSecondActionItem implements ActionItem {
    public final String path;
    public final Activity activity;

    public ToolSecondActionItem(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        return R.string.n1;
    }

    @Override
    public final int getSubtitleRes() {
        return R.string.pi;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.jb;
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
        return R.string.k5;
    }

    @Override
    public final void onClick(View view) {
        // The path is passed both to the start call and to the event as its third argument. The
        // event action is the tracking id with a decoded suffix, and finish is the last step.
        String target = StringDecryptor.xorDecode("", "");
        Activity activity = this.activity;
        String path = this.path;
        ToolSecondActionActivity.Companion.start(activity, target, path);
        Analytics analytics = Analytics.getInstance();
        String category = StringDecryptor.xorDecode("", "");
        String action = getTrackingId().concat(StringDecryptor.xorDecode("", ""));
        Analytics.logEvent(category, action, path);
        activity.finish();
    }
}
