/*
 * Decides whether a remotely configured feature may run for this user. It tests bits of an integer
 * config key against the install channel, SIM presence, build country code and installer package.
 * Each failed check logs the reason with the caller's label tp and returns false; true comes back
 * only when every check passes. isCloudAllowed and isCloudAllowedWithTag give the bits the same
 * meanings but run the checks in a different order, and the second logs under a tag the caller
 * chooses. The channel comes from ChannelUtils.getChannel.
 */
package com.sysaza.cleaner.lib.utils;

import android.text.TextUtils;

import com.sysaza.cleaner.lib.BuildChannelInfo;
import com.sysaza.cleaner.lib.log.Logger;

import channel.ChannelUtils;

public class AppUtils {
    /**
     * getApplicationInfo throws when the package is absent, so any Throwable is read as not
     * installed.
     */
    public static boolean isAppInstalled(String pkg) {
        try {
            AppContext.appContext.getPackageManager().getApplicationInfo(pkg, 0);
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * Bits as tested here: bit 0 allows CN users with a SIM, bit 1 users without a SIM, bit 2
     * natural users, bit 3 non-natural users, bit 4 users with an empty channel, and bit 5 lets
     * installs from any source through. An empty channel counts as both unknown-source and
     * natural, so it needs both bit 4 and bit 2. Example: configKey 14 (binary 001110) with an
     * "organic" channel and a SIM on a non-CN build passes the channel and SIM checks, then fails
     * at bit 5 unless the installer is com.android.vending.
     */
    public static boolean isCloudAllowed(int configKey, String tp) {
        if (isUnknownSource() && !isBitSet(configKey, 4)) {
            Logger.logDebug("TAG_AppUtils", "UNKNOWN User，云控关闭，不进行：".concat(tp));
            return false;
        }
        if (isNotNaturalUser() && !isBitSet(configKey, 3)) {
            Logger.logDebug("TAG_AppUtils", "BUser，云控关闭，不进行：".concat(tp));
            return false;
        }
        if (AppUtils.isNaturalUser() && !isBitSet(configKey, 2)) {
            Logger.logDebug("TAG_AppUtils", "NUser，云控关闭，不进行：".concat(tp));
            return false;
        }
        if ((!SimCardUtils.hasSimCard()) && !isBitSet(configKey, 1)) {
            Logger.logDebug("TAG_AppUtils", "没有卡，云控关闭，不进行：".concat(tp));
            return false;
        }
        if (SimCardUtils.hasSimCard() && BuildChannelInfo.countryCode.equalsIgnoreCase("CN") && !isBitSet(configKey, 0)) {
            Logger.logDebug("TAG_AppUtils", "有卡，CN云控关闭，不进行：".concat(tp));
            return false;
        }

        // When bit 5 is clear, only installs whose installer package is com.android.vending pass.
        // A null or empty installer, or a failed lookup, becomes "unknown" and is rejected.
        if (!isBitSet(configKey, 5)) {
            String installSource;
            try {
                installSource = AppContext.appContext.getPackageManager().getInstallerPackageName(AppContext.appContext.getPackageName());
                if (TextUtils.isEmpty(installSource)) {
                    installSource = "unknown";
                }
            } catch (Exception e) {
                installSource = "unknown";
            }

            if (!"com.android.vending".equals(installSource)) {
                Logger.logDebug("TAG_AppUtils", "非 gp User，不进行：".concat(tp));
                return false;
            }
        }
        return true;
    }

    public static boolean isCloudAllowedWithTag(int configKey, String tag, String tp) {
        // Unlike isCloudAllowed, the natural-user test here matches only the literal channel
        // "organic". An empty channel is therefore not stopped by bit 2 and is judged by bit 4
        // further down.
        if (isNotNaturalUser() && !isBitSet(configKey, 3)) {
            Logger.logDebug(tag, "BUser，云控关闭，不进行：" + tp);
            return false;
        }

        String channel = ChannelUtils.getChannel();
        Logger.logDebug("AppUtils", "isNewNaturalUser: " + channel);
        if (channel.equalsIgnoreCase("organic") && !isBitSet(configKey, 2)) {
            Logger.logDebug(tag, "NUser，云控关闭，不进行：" + tp);
            return false;
        }

        if ((!SimCardUtils.hasSimCard()) && !isBitSet(configKey, 1)) {
            Logger.logDebug(tag, "没有卡，云控关闭，不进行：" + tp);
            return false;
        }

        if (SimCardUtils.hasSimCard() && BuildChannelInfo.countryCode.equalsIgnoreCase("CN") && !isBitSet(configKey, 0)) {
            Logger.logDebug(tag, "有卡，CN云控关闭，不进行：" + tp);
            return false;
        }

        if (isUnknownSource() && !isBitSet(configKey, 4)) {
            Logger.logDebug(tag, "DUser，云控关闭，不进行：" + tp);
            return false;
        }

        if (!isBitSet(configKey, 5)) {
            String installSource;
            try {
                installSource = AppContext.appContext.getPackageManager().getInstallerPackageName(AppContext.appContext.getPackageName());
                if (TextUtils.isEmpty(installSource)) {
                    installSource = "unknown";
                }
            } catch (Exception e) {
                installSource = "unknown";
            }

            if (!"com.android.vending".equals(installSource)) {
                Logger.logDebug(tag, "非 gp User，不进行：" + tp);
                return false;
            }
        }
        return true;
    }

    public static boolean isBitSet(int value, int bitPosition) {
        // Shifts the value right and tests the lowest bit; for example isBitSet(20, 2) is true
        // because 20 is 10100 in binary.
        return (value >> bitPosition & 1) == 1;
    }

    public static boolean isNaturalUser() {
        String channel = ChannelUtils.getChannel();
        Logger.logDebug("TAG-OutWindowActivity", "isNaturalUser: " + channel);
        // An empty channel and "organic" in any letter case both count as natural.
        if (TextUtils.isEmpty(channel) || channel.equalsIgnoreCase("organic")) {
            return true;
        }
        return false;
    }

    public static boolean isUnknownSource() {
        String channel = ChannelUtils.getChannel();
        Logger.logDebug("AppUtils", "UnknownSource: " + channel);
        if (TextUtils.isEmpty(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isNotNaturalUser() {
        return !isNaturalUser();
    }
}
