/*
 * Action entry that, on click, opens NotificationCleanActivity for the path it was built with,
 * logs an analytics event and finishes the host activity. Its display getters return fixed
 * resource ids and getType returns 0. Its availability depends on the ChannelUtils check and on
 * the size of the NotificationCache entry list.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import app.di.Analytics;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.fc.ui.NotificationCleanActivity;
import com.sysaza.phone.manager.robo.ai.fa.R;
import app.notification.NotificationCache;

public class ConditionalActionItem implements ActionItem {
    public final String path;
    public final Activity activity;

    public ConditionalActionItem(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        return R.string.mw;
    }

    @Override
    public final int getSubtitleRes() {
        return R.string.pe;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.j9;
    }

    @Override
    public final String getTrackingId() {
        return StringDecryptor.xorDecode("", "");
    }

    @Override
    public final boolean isAvailable() {
        boolean enabled = channel.ChannelUtils.isEnabled();
        boolean available = true;
        // Becomes 1 only when the check is enabled and the cache holds at least one entry. With
        // the check disabled the cache is not read and true comes back, and with it enabled and
        // three entries the result is also true.
        int hasNotifications = 0;
        if (enabled) {
            if (NotificationCache.holder.getInstance().getEntries().size() > 0) {
                hasNotifications = 1;
            }
        }
        // Unavailable only when enabled and the cache holds no entries
        return channel.ChannelUtils.isEnabled() && hasNotifications == 0 ? false : available;
    }

    @Override
    public final int getHintRes() {
        return R.string.k3;
    }

    @Override
    public final void onClick(View view) {
        // The screen is launched first with a decoded string and the path. The event then goes
        // under a decoded category, with the tracking id plus a decoded suffix as its action and
        // the path as its third argument. finish runs last.
        String target = StringDecryptor.xorDecode("", "");
        Activity activity = this.activity;
        String path = this.path;
        NotificationCleanActivity.Companion.start(activity, target, path);
        Analytics analytics = Analytics.getInstance();
        String category = StringDecryptor.xorDecode("", "");
        String action = getTrackingId().concat(StringDecryptor.xorDecode("", ""));
        Analytics.logEvent(category, action, path);
        activity.finish();
    }
}
