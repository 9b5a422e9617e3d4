/*
 * Limits taps to at most one accepted click per 800 ms. A lazily created shared instance records
 * the time of the last accepted click, and isAllowedClick compares the current time against it.
 */
package com.sysaza.cleaner.lib.utils;

import com.sysaza.cleaner.lib.log.Logger;

public class DoubleClickChecker {

    public static DoubleClickChecker instance = null;

    public long lastClickTime = 0;

    /**
     * This lazy creation has no synchronization, so it expects to be called from one thread, such
     * as the UI thread.
     */
    public static DoubleClickChecker getInstance() {
        if (instance == null) {
            instance = new DoubleClickChecker();
        }
        return instance;
    }

    //快速点击的时间间隔
    private static final int DIALOG_FAST_INTERVAL = 800;

    /**
     * 判断快速点击的间隔
     */
    public final boolean isAllowedClick() {
        long current = System.currentTimeMillis();
        long interval = current - lastClickTime;
        // Only accepted clicks move lastClickTime. With last accepted at 1000, a tap at 1500 is
        // rejected and a tap at 1800 is accepted; the first call always passes because
        // lastClickTime starts at 0.
        if (interval >= DIALOG_FAST_INTERVAL) {
            lastClickTime = current;
            return true;
        } else {
            Logger.logDebug("DoubleClick", "DoubleClick!");
            return false;
        }
    }
}
