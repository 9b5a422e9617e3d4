// A stand-in for com.google.firebase.FirebaseApp (Firebase is not served on Maven Central).
// Only the member the app calls; it sets up nothing and connects nowhere.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
