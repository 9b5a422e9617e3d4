package com.facebook.internal;

/**
 * A stand-in for the Facebook SDK's Utility: no data processing restriction is set here.
 */
public final class Utility {

    private Utility() {}

    public static boolean isDataProcessingRestricted() {
        return false;
    }
}
