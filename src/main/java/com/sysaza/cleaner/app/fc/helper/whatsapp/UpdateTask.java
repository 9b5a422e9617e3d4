/*
 * Runs the clearing SDK's update in the background for one language key. When doUpdate returns 1,
 * the key is added to the scanner's cachedValues and the whole preferences store is rewritten from
 * that map. On a later construction WhatsAppScanner finds the key and starts no update.
 */
package com.sysaza.cleaner.app.fc.helper.whatsapp;

import android.content.SharedPreferences;

import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.HashMap;
import java.util.Map;

class UpdateTask implements Runnable {
    public final WhatsAppScanner owner;
    public final String key;

    public UpdateTask(WhatsAppScanner owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        WhatsAppScanner owner = this.owner;
        int ret = ClearSDKUtils.getUpdateImpl(owner.context).doUpdate();
        if (ret == 1) {
            if (owner.cachedValues == null) {
                owner.cachedValues = new HashMap<>();
            }
            owner.cachedValues.put(key, key);
            PreferencesHolder holder = owner.prefs;
            Map<String, ?> cached = owner.cachedValues;
            SharedPreferences.Editor editor = holder.preferences.edit();
            // Clearing first makes the stored entries match cachedValues exactly, including
            // entries that were removed from the map.
            editor.clear();
            for (String k : cached.keySet()) {
                editor.putString(k, (String) cached.get(k));
            }
            editor.apply();
        }
    }
}
