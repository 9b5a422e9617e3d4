/*
 * Takes the JSON configuration string from one remote config value when a fetch completes and
 * spreads its sections across app settings. onComplete parses the string and hands each nested
 * object to an apply method. Each apply method reads fields with optInt or optBoolean defaults and
 * writes them to PrefsStore, the usage tracker, the filter settings, the session holder or the
 * Firebase Remote Config settings. A null section returns at once, so a missing section leaves
 * earlier stored values untouched. Exceptions in onComplete are caught and printed, so a malformed
 * payload stops the remaining sections but does not propagate.
 */
package com.sysaza.cleaner.app;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigApplier implements config.FetchCallback {
    /**
     * Copies four fields into the usage tracker singleton. Missing ints default to 0 and the
     * boolean defaults to true, so an empty object enables tracking with zero counts.
     */
    public static void applyPreferences(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        app.usage.UsageTracker tracker = app.usage.UsageTracker.INSTANCE;
        int optInt = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        // The getClass result is unused; the call only dereferences the singleton, so a null
        // instance fails here with NullPointerException.
        tracker.getClass();
        tracker.setMaxCount(optInt);
        int optInt1 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        tracker.setPendingCount(optInt1);
        boolean optBoolean = jSONObject.optBoolean(StringDecryptor.xorDecode("", ""), true);
        tracker.setEnabled(optBoolean);
        int optInt2 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        tracker.setEnabledFlag(optInt2);
    }

    /**
     * Stores timing and count values in PrefsStore, updates the Firebase minimum fetch interval,
     * and then calls restartOrStop on the service controller once every value is written.
     */
    public static void applyRemoteConfig(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        prefs.PrefsStore.putLong("", "",
                jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0));
        prefs.PrefsStore.putLong("", "",
                jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0));
        // The fetch interval in seconds defaults to 300. The same number is stored, logged and
        // handed to Firebase.
        long optInt = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 300);
        prefs.PrefsStore.putLong("", "", optInt);
        app.remoteconfig.RemoteConfigFetcher remoteConfigFetcher = config.RemoteConfig.fetcher;
        remoteConfigFetcher.getClass();
        com.sysaza.cleaner.lib.log.Logger.logDebug(StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + optInt
                + StringDecryptor.xorDecode("", ""));
        // Push the minimum fetch interval to the Firebase Remote Config instance
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder settingsBuilder = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(optInt);
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = remoteConfigFetcher.getRemoteConfig();
        // The fetcher may not have an instance yet. In that case only the stored value changes and
        // Firebase keeps its current settings.
        if (remoteConfig != null) {
            remoteConfig.setConfigSettingsAsync(settings);
        }
        // The value is converted from seconds to milliseconds before storage, so the default 120
        // becomes 120000.
        prefs.PrefsStore.putLong("", "", TimeUnit.SECONDS.toMillis(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 120)));
        // Each putInt from here stores one integer with its own default (5, 6, 5, 999, 8 and so
        // on) when the key is missing or cannot be read as a number.
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 5), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 6), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 5), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 999), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 63), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 2), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0), "", null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0), "", null);
        com.sysaza.cleaner.app.push.PushConfig pushConfig = com.sysaza.cleaner.app.push.PushConfig.INSTANCE;
        int optInt1 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        pushConfig.getClass();
        prefs.PrefsStore.putInt(optInt1, StringDecryptor.xorDecode("", ""), null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8),
                StringDecryptor.xorDecode("", ""), null);
        // Runs only after every value above has been written, so the restarted service reads the
        // complete new set.
        CleanerService.ServiceController.getClass();
        CleanerService.ServiceController.restartOrStop();
        tracking.TrackingManager.instance.state.getClass();
    }

    /**
     * Writes one flag and three values only when the section has at least one key, so an empty
     * object keeps the stored values. Defaults are false, 60 s stored as 60000 ms, 20, and 3600 s
     * stored as 3600000 ms.
     */
    public static void applyIntervalConfig(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        if (jSONObject.length() > 0) {
            prefs.PrefsStore.putBoolean("", "", jSONObject.optBoolean(StringDecryptor.xorDecode("", ""), false));
            prefs.PrefsStore.putLong("", "", TimeUnit.SECONDS.toMillis(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 60)));
            prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 20), "", "");
            prefs.PrefsStore.putLong("", "", TimeUnit.SECONDS.toMillis(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 3600)));
        }
    }

    /**
     * Has the same shape, defaults and empty-object rule as applyIntervalConfig, but reads its own
     * section.
     */
    public static void applyBackupConfig(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        if (jSONObject.length() > 0) {
            prefs.PrefsStore.putBoolean("", "", jSONObject.optBoolean(StringDecryptor.xorDecode("", ""), false));
            prefs.PrefsStore.putLong("", "", TimeUnit.SECONDS.toMillis(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 60)));
            prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 20), "", "");
            prefs.PrefsStore.putLong("", "", TimeUnit.SECONDS.toMillis(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 3600)));
        }
    }

    /**
     * Unlike the other apply methods, this one rejects an empty object before it touches the
     * filter settings. Both limits default to 8, the threshold defaults to 12 and the interval to
     * 3600.
     */
    public static void applyFilterConfig(JSONObject jSONObject) {
        if (jSONObject == null || jSONObject.length() == 0) {
            return;
        }
        filter.FilterSettings filterSettings = filter.FilterSettings.INSTANCE;
        filterSettings.getClass();
        int optInt = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8);
        filterSettings.setPrimaryLimit(optInt);
        int optInt1 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8);
        filterSettings.setSecondaryLimit(optInt1);
        int optInt2 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 12);
        filterSettings.setThreshold(optInt2);
        int optInt3 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 3600);
        filterSettings.setInterval(optInt3);
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptor.xorDecode("", ""));
        // The list is stored as JSON text. A missing or non-array field falls back to the
        // FilterSettings default list, so null is never stored.
        String listJson = optJSONArray != null ? optJSONArray.toString() : null;
        if (listJson == null) {
            listJson = filter.FilterSettings.defaultListJson();
        }
        filterSettings.setListJson(listJson);
    }

    /**
     * Builds a fresh SessionConfig. For a non-empty object it publishes that config as the current
     * one and stores the raw JSON, while an empty object leaves the current config unchanged.
     */
    public static void saveSessionConfig(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Locks on the holder class, so filling the fields and replacing current happen as one
        // step for any other code that locks the same class.
        synchronized (config.SessionConfigHolder.class) {
            config.SessionConfig sessionConfig = new config.SessionConfig();
            try {
                if (jSONObject.length() > 0) {
                    sessionConfig.enabled = jSONObject.optBoolean("");
                    sessionConfig.autoEnabled = jSONObject.optBoolean("");
                    sessionConfig.timeoutMillis = jSONObject.optInt("", 6000);
                    // Forces the 6000 ms timeout when the key is absent, which matches the optInt
                    // default.
                    if (!jSONObject.has("")) {
                        sessionConfig.timeoutMillis = 6000;
                    }
                    sessionConfig.mode = jSONObject.optInt("");
                    sessionConfig.firstText = jSONObject.optString("");
                    sessionConfig.secondText = jSONObject.optString("");
                    // Published only after every field is set, so readers under the same lock
                    // never see a half-filled config.
                    config.SessionConfigHolder.current = sessionConfig;
                    prefs.PrefsStore.putString("", jSONObject.toString(), null);
                    com.sysaza.cleaner.lib.log.Logger.logDebug("", jSONObject.toString());
                }
            } catch (Exception e) {
                // A failure is printed and swallowed. If it happens before the assignment, current
                // keeps its previous value.
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetch callback that reads the config string and returns if it is empty. Otherwise it applies
     * the sections in a fixed order, so later sections are skipped if an earlier one throws.
     */
    @Override
    public final void onComplete() {
        try {
            String configJson = config.RemoteConfig.asString(config.RemoteConfig.getValue(StringDecryptor.xorDecode("", "")));
            if (TextUtils.isEmpty(configJson)) {
                return;
            }
            String tag = StringDecryptor.xorDecode("", "");
            logging.AppLog.Logger logger = logging.AppLog.logger;
            logger.tag(tag);
            logger.log(StringDecryptor.xorDecode("", "") + configJson);
            JSONObject jSONObject = new JSONObject(configJson);
            applyRemoteConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            com.sysaza.cleaner.app.push.PushConfig.INSTANCE.getClass();
            // PushConfig receives the whole root object rather than a nested section.
            com.sysaza.cleaner.app.push.PushConfig.INSTANCE.applyRemoteConfig(jSONObject);
            saveSessionConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            applyFilterConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecryptor.xorDecode("", ""));
            // This section has no helper method. Its two flags are written only when the section
            // is present, and each defaults to false.
            if (optJSONObject != null) {
                prefs.PrefsStore.putBoolean("", "", optJSONObject.optBoolean(StringDecryptor.xorDecode("", "")));
                prefs.PrefsStore.putBoolean("", "", optJSONObject.optBoolean(StringDecryptor.xorDecode("", "")));
            }
            applyPreferences(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            applyBackupConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            applyIntervalConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            app.feature.config.FeatureConfigLoader featureConfigLoader = app.feature.config.FeatureConfigLoader.INSTANCE;
            JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecryptor.xorDecode("", ""));
            featureConfigLoader.getClass();
            featureConfigLoader.parseConfig(optJSONObject2);
        } catch (Throwable th) {
            // Throwable is caught, so a JSON parse error or a failure in any section ends the run,
            // while sections applied earlier stay applied.
            th.printStackTrace();
        }
    }
}
