/*
 * Holds static state written by ActivityMonitor: the last paused activity's simple name, which
 * starts empty, and a list of weak activity references.
 */
package com.sysaza.cleaner.lib.utils;

import android.app.Activity;

import androidx.media3.common.v0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityRefs {
    public static String lastPausedActivity;
    public static final List<WeakReference<Activity>> activityRefList;

    static {
        new ArrayList<>(2);
        lastPausedActivity = "";
        activityRefList = v0_2.s();
    }
}
