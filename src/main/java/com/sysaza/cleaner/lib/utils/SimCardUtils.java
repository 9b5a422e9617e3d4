/*
 * Reports whether the device appears to hold a SIM card, based on TelephonyManager's SIM state.
 */
package com.sysaza.cleaner.lib.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimCardUtils {

    public static boolean hasSimCard() {
        boolean result = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.appContext.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing TelephonyManager is treated as an absent SIM.
            int simState = TelephonyManager.SIM_STATE_ABSENT;

            if (telephonyManager != null) {
                simState = telephonyManager.getSimState();
            }

            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false;
                    break;

                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;


                // Every state other than absent or unknown, including PIN-locked or not-ready
                // states, counts as a card being present.
                default:
                    result = true;
                    break;
            }
        } catch (Exception e) {

        }
        return result;
    }

}
