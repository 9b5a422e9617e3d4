/*
 * Registers one set of lifecycle callbacks on the application that keep the shared ActivityRefs
 * state current and count started activities. Creation adds a weak reference to the activity list,
 * destruction prunes that list, pause records the activity's simple class name, and start and stop
 * move startedCount up and down.
 */
package com.sysaza.cleaner.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sysaza.cleaner.lib.log.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class ActivityMonitor {
    // 已启动的Activity数量
    public static int startedCount;

    /**
     * Call once with the application; each call adds another callback set, which would double the
     * counting and the list entries.
     */
    public static void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String oldValue = ActivityRefs.lastPausedActivity;
                // A finishing activity is not tracked; the weak reference lets the activity be
                // collected without being removed here first.
                if (activity != null && !activity.isFinishing()) {
                    WeakReference weakRef = new WeakReference(activity);
                    ActivityRefs.activityRefList.add(weakRef);
                }
                String TAG_ActivityMonitor_s1 = "TAG-ActivityMonitor";
                Logger.logInfo(TAG_ActivityMonitor_s1, "onCreate:" + activity.getClass().getSimpleName());
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                Iterator<WeakReference<Activity>> iterator = ActivityRefs.activityRefList.iterator();
                // Drops the destroyed activity and any entry whose referent was already collected,
                // e.g. [A, cleared, B] with A destroyed leaves [B].
                while (iterator.hasNext()) {
                    Activity ac = iterator.next().get();
                    if (ac == null || ac == activity) {
                        iterator.remove();
                    }
                }
                String TAG_ActivityMonitor_s3 = "TAG-ActivityMonitor";
                Logger.logInfo(TAG_ActivityMonitor_s3, "onActivityDestroyed:" + activity.getClass().getSimpleName());
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                String oldValue = ActivityRefs.lastPausedActivity;

                String TAG_ActivityStackMgr_s1 = "ActivityStackMgr";
                String ActivityStackMgr_s1 = "last pause activity ：";
                Logger.logDebug(TAG_ActivityStackMgr_s1, ActivityStackMgr_s1 + activity.getClass().getSimpleName());

                boolean isSelfActivity = activity.getClass().getCanonicalName().contains("com.clean");
                // Overwritten on every pause, so it names the most recently paused activity.
                ActivityRefs.lastPausedActivity = activity.getClass().getSimpleName();
            }

            @Override
            public final void onActivityResumed(Activity activity) {}

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public final void onActivityStarted(Activity activity) {
                // startedCount rises on each start and falls on each stop, so it equals the number
                // of started but not yet stopped activities; zero means none is started.
                startedCount++;
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                startedCount--;
            }

        });
    }
}
