/*
 * Holds the SharedPreferences that PrefsStore returns for one name, so WhatsAppScanner and
 * UpdateTask read and write the same store.
 */
package com.sysaza.cleaner.app.fc.helper.whatsapp;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import prefs.PrefsStore;

public class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(@NonNull String name) {
        preferences = PrefsStore.getPrefs(name);
    }
}
