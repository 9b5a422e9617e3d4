/*
 * The country is read once, when the class first loads, through the context from AppContext, which
 * must already be set by then.
 */
package com.sysaza.cleaner.lib;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sysaza.cleaner.lib.utils.AppContext;

import java.util.Locale;

/** The country the device's SIM card is from, else the locale's, in upper case. */
public final class BuildChannelInfo {
    public static String countryCode = readCountryCode();

    private static String readCountryCode() {
        TelephonyManager telephony = (TelephonyManager) AppContext.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getSimCountryIso();
        // isEmpty catches both a missing telephony service and a SIM that reports no country, such
        // as when none is inserted.
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.US);
    }
}
