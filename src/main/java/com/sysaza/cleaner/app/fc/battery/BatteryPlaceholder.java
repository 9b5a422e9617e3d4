/*
 * Empty class with no fields or methods.
 */
package com.sysaza.cleaner.app.fc.battery;

import kotlin.Metadata;

public final class BatteryPlaceholder {

}
