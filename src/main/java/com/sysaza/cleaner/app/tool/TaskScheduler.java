/*
 * Starts a new Timer that runs DailyResetTask first after 5 seconds and then every 5 minutes; each
 * call to start creates another timer.
 */
package com.sysaza.cleaner.app.tool;

import java.util.Timer;
import java.util.TimerTask;

public class TaskScheduler {

    public static void start() {
        Timer timer = new Timer();
        TimerTask dailyResetTask = new DailyResetTask();
        timer.schedule(dailyResetTask, 5_000L, 5 * 60_000L);
    }
}
