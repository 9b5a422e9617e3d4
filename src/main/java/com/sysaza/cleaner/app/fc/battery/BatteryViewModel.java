package com.sysaza.cleaner.app.fc.battery;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;

import org.jetbrains.annotations.NotNull;

import com.sysaza.cleaner.app.StringDecryptor;

import kotlin.Metadata;

public final class BatteryViewModel extends h1_2 {

    static {
        new Companion();
    }

    @NotNull
    public final k0_2<BatteryState> batteryState =
            new k0_2<>();
    @NotNull
    public final k0_2 batteryStateLive = batteryState;

    @NotNull
    public static final String TAG = StringDecryptor.xorDecode("", "");

    public static final class Companion {
    }

}
