/*
 * Action entry that opens PhotoCompressActivity through its Launcher singleton for its path, logs
 * an analytics event and finishes the host activity. Its display getters return fixed ids, getType
 * returns 0 and isAvailable always returns true.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import app.di.Analytics;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressActivity;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class PhotoSecondActionItem implements ActionItem {
    public final String path;
    public final Activity activity;

    public PhotoSecondActionItem(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        return R.string.l_;
    }

    @Override
    public final int getSubtitleRes() {
        return R.string.pc;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.j8;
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
        return R.string.jt;
    }

    @Override
    public final void onClick(View view) {
        // The path goes both to the launcher and to the event as its third argument. The event
        // action is rebuilt on each click by appending a decoded suffix to getTrackingId, and the
        // activity is finished after logging.
        String target = StringDecryptor.xorDecode("", "");
        Activity activity = this.activity;
        String path = this.path;
        PhotoCompressActivity.Launcher.INSTANCE.start(activity, target, path);
        Analytics analytics = Analytics.getInstance();
        String category = StringDecryptor.xorDecode("", "");
        String action = getTrackingId().concat(StringDecryptor.xorDecode("", ""));
        Analytics.logEvent(category, action, path);
        activity.finish();
    }
}
