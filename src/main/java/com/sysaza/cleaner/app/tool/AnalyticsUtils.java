/*
 * Sends analytics events through the shared Analytics instance. Most methods take a
 * BaseScanActivity and log one event named by the activity's function id, with a fixed second
 * argument and the activity's source and extraValue as the two parameters. Those methods share one
 * body shape. A few take plain strings instead. trackIfKnown logs only for function ids held in
 * the EVENT_NAMES list, which the static block fills.
 */
package com.sysaza.cleaner.app.tool;

import android.text.TextUtils;

import androidx.media3.common.v0_2;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity;

import app.di.Analytics;

import java.util.ArrayList;

public class AnalyticsUtils {

    /**
     * Function ids checked by trackIfKnown. The initial capacity of 6 is only a sizing hint; the
     * list grows to hold the nine entries added below.
     */
    public static final ArrayList<String> EVENT_NAMES = new ArrayList<>(6);

    static {
        // Filled once when the class loads, before any method can read it. The list is public,
        // static and mutable, so any later change is seen by every caller.
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
        EVENT_NAMES.add(StringDecryptor.xorDecode("", ""));
    }

    /**
     * Logs eventName under a fixed key. When an action is present, it goes along as a second
     * parameter.
     */
    public static void trackEvent(String eventName, String action) {
        Analytics analytics = Analytics.getInstance();
        // TextUtils.isEmpty treats both null and "" as empty. Either one takes the branch that
        // passes eventName alone to the helper.
        if (TextUtils.isEmpty(action)) {
            com.applovin.mediation.adapters.a_2.v("", "", analytics,
                    StringDecryptor.xorDecode("", ""), eventName);
        } else {
            // Parameters are passed positionally, eventName first and then action.
            analytics.logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), new String[]{eventName, action});
        }
    }

    /**
     * On success the function id goes along with the event. On failure only the constant event is
     * sent and functionId is dropped.
     */
    public static void reportStatus(String functionId, boolean success) {
        if (!success) {
            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""));
        } else {
            com.applovin.mediation.adapters.a_2.v("", "", Analytics.getInstance(),
                    StringDecryptor.xorDecode("", ""), functionId);
        }
    }

    /**
     * Maps either of two fixed strings onto a third fixed string and returns any other input
     * unchanged.
     */
    public static String normalize(String str) {
        // TextUtils.equals accepts null on either side, so a null str fails both tests and comes
        // back as null.
        return (TextUtils.equals(str, StringDecryptor.xorDecode("", "")) || TextUtils.equals(str, StringDecryptor.xorDecode("", ""))) ? StringDecryptor.xorDecode("", "") : str;
    }

    /**
     * Reads the function id, source and extraValue from the activity at call time, so their
     * current values are what get logged.
     */
    public static void reportFcItemC(BaseScanActivity fcItemC) {
        Analytics.getInstance().logEvent(fcItemC.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemC.source, fcItemC.extraValue});
    }

    public static void reportFcItemD(BaseScanActivity fcItemD) {
        // Each call fetches the Analytics singleton afresh instead of holding a reference in this
        // class.
        Analytics.getInstance().logEvent(fcItemD.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemD.source, fcItemD.extraValue});
    }

    public static void reportFcItemE(BaseScanActivity fcItemE) {
        Analytics.getInstance().logEvent(fcItemE.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemE.source, fcItemE.extraValue});
    }

    public static void reportFcItemF(BaseScanActivity fcItemF) {
        Analytics.getInstance().logEvent(fcItemF.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemF.source, fcItemF.extraValue});
    }

    public static void reportFcItemG(BaseScanActivity fcItemG) {
        Analytics.getInstance().logEvent(fcItemG.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemG.source, fcItemG.extraValue});
    }

    public static void reportFcItemH(BaseScanActivity fcItemH) {
        Analytics.getInstance().logEvent(fcItemH.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemH.source, fcItemH.extraValue});
    }

    public static void reportFcItemI(BaseScanActivity fcItemI) {
        Analytics.getInstance().logEvent(fcItemI.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemI.source, fcItemI.extraValue});
    }

    public static void reportFcItemJ(BaseScanActivity fcItemJ) {
        Analytics.getInstance().logEvent(fcItemJ.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemJ.source, fcItemJ.extraValue});
    }

    public static void reportFcItemK(BaseScanActivity fcItemK) {
        Analytics.getInstance().logEvent(fcItemK.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{fcItemK.source, fcItemK.extraValue});
    }

    /**
     * Logs only when funcId is one of the EVENT_NAMES entries; any other id returns without
     * touching Analytics.
     */
    public static void trackIfKnown(String action, String funcId, String videoEndType) {
        // contains compares with equals, so the id must match an entry exactly, including case.
        boolean contains = EVENT_NAMES.contains(funcId);
        if (!contains) {
            return;
        }
        Analytics analytics = Analytics.getInstance();
        // Unlike trackWithSource, the function id is the event name here and action is the first
        // parameter.
        analytics.logEvent(funcId, StringDecryptor.xorDecode("", ""), new String[]{action, videoEndType});
    }

    /**
     * The action string is the event name here, with source and videoEndType as its two
     * parameters.
     */
    public static void trackWithSource(String source, String action, String videoEndType) {
        Analytics.getInstance().logEvent(action, StringDecryptor.xorDecode("", ""), new String[]{source, videoEndType});
    }

    /**
     * source and extraValue are read straight from fields, so null values are placed in the
     * parameter array as they are.
     */
    public static void reportDialogDismiss(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportDialogCancel(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportProgressCancel(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportFcDialogCancel(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportExitDialog(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportConfirmDialogClose(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportConfirmCancel(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportCleanDialogCancel(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void onExitDialogShown(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void trackExitDialog(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportVideoDialog(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportStay(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportFcItemA(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportExit(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportDetailDialog(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportCleanDialogShow(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportCleanConfirm(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void reportCancelDialogClose(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    public static void onFileDialogShown(BaseScanActivity activity) {
        Analytics.getInstance().logEvent(activity.getFunctionId(), StringDecryptor.xorDecode("", ""), new String[]{activity.source, activity.extraValue});
    }

    /**
     * Uses the same parameter layout as trackIfKnown but has no EVENT_NAMES check, so every
     * function id is logged.
     */
    public static void trackResultShown(String source, String funcId, String extra) {
        Analytics.getInstance().logEvent(funcId, StringDecryptor.xorDecode("", ""), new String[]{source, extra});
    }
}
