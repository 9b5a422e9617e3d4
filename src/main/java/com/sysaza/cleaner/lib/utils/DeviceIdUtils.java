/*
 * Produces a stable per-install identifier and caches it in PrefsStore under key_user_mid. On the
 * first call it builds a seed string from ANDROID_ID, or from digits derived from Build fields
 * when that is unavailable. It appends a fixed suffix, hashes the result to lowercase MD5 hex,
 * stores it, and returns the cached value on later calls.
 */
package com.sysaza.cleaner.lib.utils;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.sysaza.cleaner.lib.log.Logger;

import prefs.PrefsStore;

public class DeviceIdUtils {

    public static String getDeviceId() {
        String mid = PrefsStore.getString("key_user_mid", "__global_config__");
        // An empty cached value triggers a rebuild, which includes the case where an earlier
        // hashing failure stored "".
        if (TextUtils.isEmpty(mid)) {
            String androidId = "";
            try {
                androidId = Settings.Secure.getString(AppContext.appContext.getContentResolver(), "android_id");
            } catch (Throwable ignore) {
            }
            if (TextUtils.isEmpty(androidId)) {
                // Each field adds one digit, its length mod 10, giving 13 digits; for example, a
                // BRAND of "google" contributes 6.
                androidId = "";
                androidId += Build.BOARD.length() % 10;
                androidId += Build.BRAND.length() % 10;
                androidId += Build.CPU_ABI.length() % 10;
                androidId += Build.DEVICE.length() % 10;
                androidId += Build.DISPLAY.length() % 10;
                androidId += Build.HOST.length() % 10;
                androidId += Build.ID.length() % 10;
                androidId += Build.MANUFACTURER.length() % 10;
                androidId += Build.MODEL.length() % 10;
                androidId += Build.PRODUCT.length() % 10;
                androidId += Build.TAGS.length() % 10;
                androidId += Build.TYPE.length() % 10;
                androidId += Build.USER.length() % 10;
            }
            // Two copies of the same fixed suffix are appended, so the seed is never empty before
            // hashing.
            androidId += "02:00:00:00:00:00";
            androidId = androidId + "02:00:00:00:00:00";
            if (!TextUtils.isEmpty(androidId)) {
                try {
                    // Md5Utils.md5Hex returns 32 hex characters, so the stored id has a fixed
                    // length no matter how long the seed is.
                    mid = Md5Utils.md5Hex(androidId.getBytes("UTF-8"));
                } catch (Throwable e) {
                    Logger.logInternal(Logger.LogLevel.DEBUG, null, "p", e);
                    mid = "";
                }
            } else {
                mid = androidId;
            }
            // Persisting here makes every later call skip the whole derivation and return the same
            // string.
            PrefsStore.putString("key_user_mid", mid, "__global_config__");
        }
        return mid;
    }
}
