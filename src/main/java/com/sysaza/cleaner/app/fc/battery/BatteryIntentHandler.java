package com.sysaza.cleaner.app.fc.battery;

import android.content.Intent;

import androidx.lifecycle.i1_2;

import com.sysaza.cleaner.lib.utils.Converter;

import kotlinx.coroutines.k_2;
import kotlinx.coroutines.p1_2;

/**
 * Starts a refresh of the battery view model when an intent arrives.
 */
public final class BatteryIntentHandler implements Converter {

    public final BatteryActivity mainActivity;

    public BatteryIntentHandler(BatteryActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object apply(Object t) {
        Intent intent = (Intent) t;

        BatteryActivity.Companion companion = BatteryActivity.Companion;
        BatteryViewModel batteryViewModel = (BatteryViewModel) mainActivity.viewModelLazy.getValue();

        k_2.b(i1_2.a(batteryViewModel),
                p1_2.b,
                null,
                new BatteryRefresher(batteryViewModel,
                        null),
                2);

        return null;
    }
}
