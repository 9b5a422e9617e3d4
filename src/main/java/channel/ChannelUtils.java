package channel;

import android.content.pm.PackageManager;

import com.sysaza.cleaner.lib.utils.AppContext;

import java.util.concurrent.TimeUnit;

import prefs.PrefsStore;

/**
 * The install's channel and the notification cleaner's stored settings. The channel is empty
 * until an attribution names one ("organic" for a natural install).
 */
public final class ChannelUtils {
    private static final String KEY_CHANNEL = "key_channel";
    private static final String KEY_ENABLED = "key_notification_clean_enabled";
    private static final String KEY_BLOCKED = "key_notification_clean_blocked";
    private static final String KEY_WHITELIST = "key_user_notification_whit_list";
    private static final String KEY_INTERVAL = "key_function_interval";
    private static final String KEY_EXPIRE_INTERVAL = "key_result_expire_interval";

    /** Whether the notification cleaner hides the notifications it collects. */
    public static boolean isBlocked = PrefsStore.getBoolean(KEY_BLOCKED, null, false);

    public static String getChannel() {
        String channel = PrefsStore.getString(KEY_CHANNEL, null);
        return channel == null ? "" : channel;
    }

    public static long getInstallTime() {
        try {
            return AppContext.getAppContext().getPackageManager()
                    .getPackageInfo(AppContext.getAppContext().getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The time stored under the key, 0 when none is. */
    public static long getLong(String key) {
        return PrefsStore.getLong(key, null, 0L);
    }

    public static long getInterval() {
        return PrefsStore.getLong(KEY_INTERVAL, null, TimeUnit.HOURS.toMillis(1));
    }

    public static long getExpireInterval() {
        return PrefsStore.getLong(KEY_EXPIRE_INTERVAL, null, TimeUnit.MINUTES.toMillis(5));
    }

    public static boolean isEnabled() {
        return PrefsStore.getBoolean(KEY_ENABLED, null, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefsStore.putBoolean(KEY_ENABLED, null, enabled);
    }

    public static void setBlocked(boolean blocked) {
        isBlocked = blocked;
        PrefsStore.putBoolean(KEY_BLOCKED, null, blocked);
    }

    /** Package names joined by "#". */
    public static void saveWhitelist(String packages) {
        PrefsStore.putString(KEY_WHITELIST, packages, null);
    }
}
