// Stand-in for Google's User Messaging Platform (consent) ConsentDebugSettings.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
  final int geography;

  ConsentDebugSettings(int geography) {
    this.geography = geography;
  }

  public static final class DebugGeography {
    public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
    public static final int DEBUG_GEOGRAPHY_EEA = 1;
    public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
  }

  public static final class Builder {
    private int geography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

    public Builder(Context context) {}

    public Builder setDebugGeography(int geography) {
      this.geography = geography;
      return this;
    }

    /**
     * Ignores the id; the library applies the debug geography only to listed test devices.
     */
    public Builder addTestDeviceHashedId(String id) {
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings(geography);
    }
  }
}
