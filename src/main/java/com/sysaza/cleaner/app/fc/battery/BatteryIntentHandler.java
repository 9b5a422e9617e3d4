/*
 * Converter that ignores the incoming Intent and asks the bound BatteryInfoActivity to refresh its
 * battery data.
 */
package com.sysaza.cleaner.app.fc.battery;

import android.content.Intent;


import com.sysaza.cleaner.lib.utils.Converter;


/**
 * Starts a refresh of the battery view model when an intent arrives.
 */
public final class BatteryIntentHandler implements Converter<Intent, Void> {

    public final BatteryInfoActivity mainActivity;

    public BatteryIntentHandler(BatteryInfoActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Every intent, null included, triggers refreshBattery(), and the result is always null
     * because the Void type has no other value.
     */
    @Override
    public final Void apply(Intent t) {
        Intent intent = t;

        BatteryInfoActivity.Companion companion = BatteryInfoActivity.Companion;
        mainActivity.refreshBattery();

        return null;
    }
}
