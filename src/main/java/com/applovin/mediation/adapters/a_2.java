package com.applovin.mediation.adapters;

import com.sysaza.cleaner.app.StringDecryptor;

import java.util.Random;

import app.di.Analytics;

/** The app's merged helpers for events and message ids. */
public final class a_2 {
    private static final Random RANDOM = new Random();

    /** Logs the event named by the hidden string with its action and label. */
    public static void v(String category, String categoryKey, Analytics analytics, String action, String label) {
        analytics.logEvent(StringDecryptor.xorDecode(category, categoryKey), action, label);
    }

    /** A message id below the bound. */
    public static int d(int bound) {
        return RANDOM.nextInt(bound);
    }
}
