// A stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase is not served on Maven Central).
// Only the member the app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
