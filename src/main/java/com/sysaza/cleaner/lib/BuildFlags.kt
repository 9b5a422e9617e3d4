package com.sysaza.cleaner.lib

import java.util.Locale

/** Where the device is: consent is asked only in the European Economic Area. */
object BuildFlags {
    @JvmField
    val EEA_COUNTRY = listOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
        "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
    )

    @JvmStatic
    val country: String
        get() = Locale.getDefault().country
}
