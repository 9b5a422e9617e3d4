/*
 * View model that holds the battery state as LiveData. One MutableLiveData object is exposed
 * twice: as batteryState for writers and as batteryStateLive under the read-only LiveData type.
 * The static block and TAG run once when the class loads.
 */
package com.sysaza.cleaner.app.fc.battery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import com.sysaza.cleaner.app.StringDecryptor;

import kotlin.Metadata;

public final class BatteryViewModel extends ViewModel {

    static {
        // Creates a Companion instance when the class loads and does not keep it.
        new Companion();
    }

    @NotNull
    public final MutableLiveData<BatteryState> batteryState =
            new MutableLiveData<>();
    /**
     * This is the same object as batteryState, so observers of this field see every value posted
     * to batteryState.
     */
    @NotNull
    public final LiveData<BatteryState> batteryStateLive = batteryState;

    @NotNull
    public static final String TAG = StringDecryptor.xorDecode("", "");

    public static final class Companion {
    }

}
