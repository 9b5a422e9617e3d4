/*
 * Caches the latest battery broadcast Intent in a static field and passes each new one to the
 * registered listeners. While nothing is cached, getBatteryIntent registers the shared receiver
 * with the application context and returns the Intent that registration hands back. Later
 * broadcasts reach onReceive, which fills lastBatteryIntent. getBatteryPercent reads two integer
 * extras from that Intent, and getBatteryCapacity reads a value through reflection.
 */
package com.sysaza.cleaner.app.fc.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.log.Logger;
import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.cleaner.lib.utils.Converter;

import java.util.concurrent.CopyOnWriteArrayList;

public class BatteryUtils {

    public static final BroadcastReceiver batteryReceiver;
    /**
     * Copy-on-write, so listeners can be added or removed while onReceive is iterating without a
     * ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<Converter<Intent, Void>> batteryListeners;
    public static final IntentFilter batteryFilter;
    /**
     * Null until the receiver first fires. Once it is set, getBatteryIntent returns it without
     * registering again.
     */
    public static Intent lastBatteryIntent;

    static {
        batteryFilter = new IntentFilter(StringDecryptor.xorDecode("", ""));
        batteryReceiver = new BroadcastReceiver() {

            @Override
            public final void onReceive(Context context, Intent intent) {
                Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""));
                BatteryUtils.lastBatteryIntent = intent;
                for (final Converter<Intent, Void> listener : batteryListeners) {
                    listener.apply(intent);
                }
            }
        };
        // Assigned after the receiver object is built. onReceive only reads it when a broadcast
        // arrives, and by then the static initializer has finished.
        batteryListeners = new CopyOnWriteArrayList<Converter<Intent, Void>>();
    }

    public static Intent getBatteryIntent() {
        if (BatteryUtils.lastBatteryIntent == null) {
            try {
                final Context appContext = AppContext.getAppContext();
                final IntentFilter batteryFilter = BatteryUtils.batteryFilter;
                // Any Throwable from registration is swallowed, and control falls through to
                // return the cached field, which is still null on that path.
                return appContext.registerReceiver(BatteryUtils.batteryReceiver, batteryFilter);
            } catch (Throwable t) {}
        }
        return BatteryUtils.lastBatteryIntent;
    }

    public static double getBatteryCapacity() {
        try {
            // Resolved reflectively; any failure yields 0.0
            final Object newInstance = Class.forName(StringDecryptor.xorDecode("", ""))
                    .getConstructor(Context.class).newInstance(AppContext.getAppContext());
            return (double) Class.forName(StringDecryptor.xorDecode("", "")).getMethod(StringDecryptor.xorDecode("", ""))
                    .invoke(newInstance);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    public static int getBatteryPercent() {
        int n = 0;
        final Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            final int intExtra = batteryIntent.getIntExtra(StringDecryptor.xorDecode("", ""), 0);
            final int intExtra2 = batteryIntent.getIntExtra(StringDecryptor.xorDecode("", ""), 0);
            // Guards against division by zero. With 45 as the second extra and 50 as the first,
            // the result is 45*100/50 = 90, and integer division truncates any fraction.
            if (intExtra > 0) {
                n = intExtra2 * 100 / intExtra;
            }
        }
        return n;
    }

}
