/*
 * Decides whether to show the five-star rating prompt. It returns false without touching the
 * counter when the "com.android.vending" package is missing, when BooleanConstants.TRUE is off, or
 * when "user_already_scored" is set. Otherwise it compares the stored show count with the stored
 * interval, which falls back to 5. It then either resets the count and returns true, or increments
 * it and returns false.
 */
package com.sysaza.cleaner.app.fc.helper;

import com.sysaza.cleaner.app.BooleanConstants;
import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.log.Logger;
import com.sysaza.cleaner.lib.utils.AppUtils;

import prefs.PrefsStore;

public class RatingPromptHelper {

    public static final String logTag = StringDecryptor.xorDecode("", "");

    /**
     * Each call with the prompt still allowed writes the counter back. With the fallback interval
     * of 5 and a starting count of 0, calls one to five raise it to 5 and return false. The sixth
     * call sees 5 >= 5, resets the count to 0 and returns true.
     */
    public static boolean shouldShowRatingPrompt() {
        if (AppUtils.isAppInstalled("com.android.vending")) {
            if (BooleanConstants.TRUE) {
                if (!PrefsStore.getBoolean("user_already_scored", null, false)) {
                    int currentCount = PrefsStore.getInt(0, "five_star_show_count", null);
                    int interval = PrefsStore.getInt(5, "five_star_server_interval_count", null);
                    // Using >= means a count already above a newly lowered interval still triggers
                    // on the next call.
                    if (currentCount >= interval) {
                        Logger.logDebug(logTag, StringDecryptor.xorDecode("", ""));
                        // The counter resets before returning true, so the next cycle starts from
                        // 0.
                        PrefsStore.putInt(0, "five_star_show_count", null);
                        return true;
                    } else {
                        currentCount++;
                        Logger.logDebug(logTag, StringDecryptor.xorDecode("", "") + currentCount);
                        PrefsStore.putInt(currentCount, "five_star_show_count", null);
                        return false;
                    }
                } else {
                    // A user who has already rated never sees the prompt, and the counter stays
                    // frozen.
                    Logger.logDebug(logTag, StringDecryptor.xorDecode("", ""));
                    return false;
                }
            } else {
                Logger.logDebug(logTag, StringDecryptor.xorDecode("", "")
                );
                return false;
            }
        } else {
            Logger.logDebug(logTag, StringDecryptor.xorDecode("", ""));
            return false;
        }
    }

}
