package com.sysaza.cleaner.app;

import android.text.TextUtils;

import androidx.media3.common.v0_2;

import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.y_2;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigApplier implements config.FetchCallback {
    public static void applyPreferences(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        app.usage.UsageTracker tracker = app.usage.UsageTracker.instance;
        int optInt = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        tracker.getClass();
        prefs.PrefDelegate countPref = app.usage.UsageTracker.countPref;
        kotlin.reflect.KProperty<Object>[] properties = app.usage.UsageTracker.delegatedProperties;
        countPref.setValue(tracker, properties[0], optInt);
        int optInt1 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        app.usage.UsageTracker.limitPref.setValue(tracker, properties[1], optInt1);
        boolean optBoolean = jSONObject.optBoolean(StringDecryptor.xorDecode("", ""), true);
        app.usage.UsageTracker.enabledPref.setValue(tracker, properties[2], optBoolean);
        int optInt2 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        app.usage.UsageTracker.levelPref.setValue(tracker, properties[3], optInt2);
    }

    public static void applyRemoteConfig(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        prefs.PrefsStore.putLong("", "",
                jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0));
        prefs.PrefsStore.putLong("", "",
                jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0));
        long optInt = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 300);
        prefs.PrefsStore.putLong("", "", optInt);
        app.remoteconfig.RemoteConfigFetcher remoteConfigFetcher = config.ConfigReader.fetcher;
        remoteConfigFetcher.getClass();
        com.sysaza.cleaner.lib.log.Logger.logDebug(StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + optInt
                + StringDecryptor.xorDecode("", ""));
        // Push the minimum fetch interval to the Firebase Remote Config instance
        com.google.firebase.remoteconfig.n_2.b_2 settingsBuilder = new com.google.firebase.remoteconfig.n_2.b_2();
        if (optInt < 0L) {
            throw new IllegalArgumentException(v0_2.j("",
                    optInt, ""));
        }
        settingsBuilder.b = optInt;
        com.google.firebase.remoteconfig.n_2 settings = new com.google.firebase.remoteconfig.n_2(settingsBuilder);
        com.google.firebase.remoteconfig.h_2 remoteConfig = remoteConfigFetcher.remoteConfig;
        if (remoteConfig != null) {
            y_2 applySettings = new y_2(1, remoteConfig, settings);
            Tasks.call(remoteConfig.c, applySettings);
        }
        prefs.PrefsStore.putLong("", "", TimeUnit.SECONDS.toMillis(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 120)));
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
        com.sysaza.cleaner.app.push.PushConfig pushConfig = com.sysaza.cleaner.app.push.PushConfig.instance;
        int optInt1 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 0);
        pushConfig.getClass();
        prefs.PrefsStore.putInt(optInt1, StringDecryptor.xorDecode("", ""), null);
        prefs.PrefsStore.putInt(jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8),
                StringDecryptor.xorDecode("", ""), null);
        CleanerController.controller.getClass();
        CleanerController.Companion.reload();
        tracking.TrackingManager.instance.state.getClass();
    }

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

    public static void applyFilterConfig(JSONObject jSONObject) {
        if (jSONObject == null || jSONObject.length() == 0) {
            return;
        }
        filter.FilterSettings filterSettings = filter.FilterSettings.instance;
        filterSettings.getClass();
        int optInt = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8);
        prefs.PrefDelegate primaryLimitPref = filter.FilterSettings.primaryLimitPref;
        kotlin.reflect.KProperty<Object>[] properties = filter.FilterSettings.delegatedProperties;
        primaryLimitPref.setValue(filterSettings, properties[0], optInt);
        int optInt1 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 8);
        filter.FilterSettings.secondaryLimitPref.setValue(filterSettings, properties[1], optInt1);
        int optInt2 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 12);
        filter.FilterSettings.thresholdPref.setValue(filterSettings, properties[2], optInt2);
        int optInt3 = jSONObject.optInt(StringDecryptor.xorDecode("", ""), 3600);
        filter.FilterSettings.intervalPref.setValue(filterSettings, properties[3], optInt3);
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptor.xorDecode("", ""));
        String listJson = optJSONArray != null ? optJSONArray.toString() : null;
        if (listJson == null) {
            listJson = filter.FilterSettings.defaultListJson();
        }
        filter.FilterSettings.listJsonPref.setValue(filterSettings, properties[4], listJson);
    }

    public static void saveSessionConfig(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        synchronized (config.SessionConfigHolder.class) {
            config.SessionConfig sessionConfig = new config.SessionConfig();
            try {
                if (jSONObject.length() > 0) {
                    sessionConfig.enabled = jSONObject.optBoolean("");
                    sessionConfig.autoEnabled = jSONObject.optBoolean("");
                    sessionConfig.timeoutMillis = jSONObject.optInt("", 6000);
                    if (!jSONObject.has("")) {
                        sessionConfig.timeoutMillis = 6000;
                    }
                    sessionConfig.mode = jSONObject.optInt("");
                    sessionConfig.firstText = jSONObject.optString("");
                    sessionConfig.secondText = jSONObject.optString("");
                    config.SessionConfigHolder.current = sessionConfig;
                    prefs.PrefsStore.putString("", jSONObject.toString(), null);
                    com.sysaza.cleaner.lib.log.Logger.logDebug("", jSONObject.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onComplete() {
        try {
            String configJson = config.ConfigReader.asString(config.ConfigReader.getValue(StringDecryptor.xorDecode("", "")));
            if (TextUtils.isEmpty(configJson)) {
                return;
            }
            String tag = StringDecryptor.xorDecode("", "");
            logging.AppLog.Logger logger = logging.AppLog.logger;
            logger.tag(tag);
            logger.log(StringDecryptor.xorDecode("", "") + configJson);
            JSONObject jSONObject = new JSONObject(configJson);
            applyRemoteConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            com.sysaza.cleaner.app.push.PushConfig.instance.getClass();
            com.sysaza.cleaner.app.push.PushConfig.applyRemoteConfig(jSONObject);
            saveSessionConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            applyFilterConfig(jSONObject.optJSONObject(StringDecryptor.xorDecode("", "")));
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecryptor.xorDecode("", ""));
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
            app.feature.config.FeatureConfigLoader.parseConfig(optJSONObject2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
