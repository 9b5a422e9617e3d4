package com.sysaza.cleaner.app.fc.battery;

import kotlin.Metadata;

@Metadata
public final class BatteryPlaceholder {

}
