/*
 * Runs on a timer and acts only when the current day of year differs from a time stored in
 * PrefsStore. In that case it records a dated entry in EventRegistry and logs three analytics
 * events that pair permission states with the date string. Before adding, it searches the registry
 * for an entry with the same category, name and date. The registry is saved once on every pass
 * through the day-change branch.
 */
package com.sysaza.cleaner.app.tool;

import android.text.TextUtils;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.log.Logger;
import com.sysaza.cleaner.lib.utils.PermissionUtils;

import app.di.Analytics;
import app.di.EntryBase;
import app.di.EventEntry;
import app.di.EventRegistry;
import app.notification.NotificationPermissionHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import prefs.PrefsStore;

class DailyResetTask extends TimerTask {

    @Override
    public void run() {
        // A missing stored time reads as 0, so the check compares today against the epoch's day of
        // year in the local time zone.
        long lastResetTimeMillis = PrefsStore.getLong(StringDecryptor.xorDecode("", ""), null, 0L);
        Calendar currentCalendar = Calendar.getInstance();
        Calendar lastResetCalendar = Calendar.getInstance();
        lastResetCalendar.setTimeInMillis(lastResetTimeMillis);
        // Only report when the day of year differs from the stored time
        boolean difDate = currentCalendar.get(6) != lastResetCalendar.get(6);
        if (difDate) {
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            // Fields 10, 12 and 13 are HOUR, MINUTE and SECOND. HOUR is the 12-hour field, so at
            // 15:40:22 the result is 12:00:00 the same day, with milliseconds unchanged.
            calendar.set(10, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            Date endToday = calendar.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("");
            String strEndToday = dateFormat.format(endToday);
            EventRegistry registry = EventRegistry.getInstance();
            String name = StringDecryptor.xorDecode("", "");
            String category = StringDecryptor.xorDecode("", "");
            // Register today's entry once; otherwise just persist the registry
            boolean added = false;
            // An entry is considered only when name, category and the formatted date are all
            // non-empty; otherwise the registry is just saved below.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(strEndToday)) {
                CopyOnWriteArrayList<EntryBase> entries = registry.entries;
                boolean exists = false;
                for (int i = 0; i < entries.size(); i++) {
                    // Each element is cast to EventEntry, so any other EntryBase type in the list
                    // throws ClassCastException.
                    EventEntry entry = (EventEntry) entries.get(i);
                    // A match needs category, name and date all equal. Calling equals on
                    // strEndToday keeps a null entry date from throwing.
                    if (entry.category.equals(category) && entry.name.equals(name) && strEndToday.equals(entry.date)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    Logger.logDebug("", "",
                            name + "" + category);
                    // save runs right after the add, so it covers the new entry.
                    entries.add(new EventEntry(category, name, strEndToday, true));
                    registry.save();
                    added = true;
                }
            }
            // Exactly one save happens per day-change run: here when nothing was added, or above
            // when an entry was.
            if (!added) {
                Logger.logDebug("",
                        "" + name + "" + category);
                registry.save();
            }
            // Each of the three events below pairs one permission state with the same date string
            // as its parameters.
            boolean isNotificationListenerEnabled = PermissionUtils.isNotificationListenerEnabled();
            String keyNotif = isNotificationListenerEnabled ? StringDecryptor.xorDecode("", "") : StringDecryptor.xorDecode("", "");
            Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), new String[]{keyNotif, strEndToday});
            NotificationPermissionHelper.Companion.getInstance();
            boolean hintBadge = NotificationPermissionHelper.Companion.areNotificationsEnabled();
            String keyInApp = hintBadge ? StringDecryptor.xorDecode("", "") : StringDecryptor.xorDecode("", "");
            Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), new String[]{keyInApp, strEndToday});
            boolean isRequireExploreManager = PermissionUtils.hasStorageAccess();
            String keyAll = isRequireExploreManager ? StringDecryptor.xorDecode("", "") : StringDecryptor.xorDecode("", "");
            Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), new String[]{keyAll, strEndToday});
        }
    }

}
