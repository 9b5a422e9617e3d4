/*
 * Action entry that opens FileCleanActivity for its path, logs an analytics event and finishes the
 * host activity. Its availability is time based: it compares the current clock with a stored
 * timestamp and an interval, both read through ChannelUtils. The other getters return fixed values
 * and getType returns 0.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import app.di.Analytics;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class IntervalActionItem implements ActionItem {
    public final String path;
    public final Activity activity;

    public IntervalActionItem(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        return R.string.mv;
    }

    @Override
    public final int getSubtitleRes() {
        return R.string.pd;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.j4;
    }

    @Override
    public final String getTrackingId() {
        return StringDecryptor.xorDecode("", "");
    }

    /**
     * The clock is in milliseconds, so the stored time and the interval are compared in those
     * units. For example, with a stored time of 1,000,000 and an interval of 3,600,000, a clock of
     * 4,000,000 gives a gap of 3,000,000 and false. A clock of 4,600,000 gives exactly the
     * interval and true.
     */
    @Override
    public final boolean isAvailable() {
        // Available once the stored interval has passed since the last recorded time
        return System.currentTimeMillis() - channel.ChannelUtils.getLong(StringDecryptor.xorDecode("", "")) >= channel.ChannelUtils.getInterval();
    }

    @Override
    public final int getHintRes() {
        return R.string.k0;
    }

    @Override
    public final void onClick(View view) {
        // The same sequence as the other entries: launch with a decoded string and the path, log
        // the tracking id plus a decoded suffix, then finish the host activity.
        String target = StringDecryptor.xorDecode("", "");
        Activity activity = this.activity;
        String path = this.path;
        FileCleanActivity.launch(activity, target, path);
        Analytics analytics = Analytics.getInstance();
        String category = StringDecryptor.xorDecode("", "");
        String action = getTrackingId().concat(StringDecryptor.xorDecode("", ""));
        Analytics.logEvent(category, action, path);
        activity.finish();
    }
}
