package com.facebook;

/**
 * A stand-in for the Facebook SDK's FacebookSdk: the SDK is not set up here, so automatic event
 * logging is off.
 */
public final class FacebookSdk {

    private FacebookSdk() {}

    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
