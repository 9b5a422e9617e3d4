/*
 * Builds a scanner bound to the application context that looks up the SDK's entry for PACKAGE_NAME
 * and then sets the app language. The constructor acquires ClearSdkHolder, copies the first
 * matching app into matchedApps and releases the holder at once. It then loads cachedValues from
 * preferences and checks the current language against a string-array resource. An unsupported
 * language is replaced through applyLanguage with fixed values. A supported one, unless it is one
 * of the decoded exceptions, is applied, and if it is not yet cached an UpdateTask runs in the
 * background.
 */
package com.sysaza.cleaner.app.fc.helper.whatsapp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.lib.utils.AppContext;
import com.sysaza.cleaner.lib.utils.ThreadUtils;
import com.sysaza.phone.manager.robo.ai.fa.R;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import sdk.LocaleHelper;

/**
 * WhatsApp 扫描器
 */
public class WhatsAppScanner {
    // 包名
    public static final String PACKAGE_NAME = StringDecryptor.xorDecode("", "");
    public static final List<String> PACKAGE_NAMES = Collections.singletonList(StringDecryptor.xorDecode("", ""));
    @SuppressLint("StaticFieldLeak")
    public static volatile WhatsAppScanner instance = null;
    // 匹配上的 App 信息
    public final ArrayList<ProfessionalApp> matchedApps = new ArrayList<>();
    public final PreferencesHolder prefs;
    public Context context;
    public ClearSdkHolder clearHolder;
    public HashMap<String, String> cachedValues = null;
    public String[] languages = null;

    public WhatsAppScanner() {
        new HashMap<>();
        prefs = new PreferencesHolder(StringDecryptor.xorDecode("", ""));
        context = AppContext.appContext;
        languages = context.getResources().getStringArray(R.array.a);
        clearHolder = ClearSdkHolder.acquire(context);
        // The loop stops at the first match, so each constructed scanner adds at most one app.
        for (ProfessionalApp app : clearHolder.clearImpl.getAppList()) {
            if (app.packageName.equals(PACKAGE_NAME)) {
                matchedApps.add(app);
                break;
            }
        }
        ClearSdkHolder holder = clearHolder;
        // Releases the reference taken by acquire above; the last holder destroys the SDK
        // implementation so that the next acquire builds a fresh one.
        if (holder.refCount.decrementAndGet() == 0) {
            holder.clearImpl.destroy();
            ClearSdkHolder.instance = null;
        }

        // UpdateTask later adds to this same map and writes it back, so the map stands for the
        // whole store.
        cachedValues = (HashMap<String, String>) prefs.preferences.getAll();

        boolean isSupportLanguage = false;
        String localLanguage = LocaleHelper.getCurrentLanguage();
        if (languages != null) {
            for (int i = 0; i < languages.length; i++) {
                String language = languages[i];
                // A suffix match counts: an entry ending in the current language string marks it
                // as supported even if the entry has a longer prefix.
                if (language != null && language.endsWith(localLanguage)) {
                    isSupportLanguage = true;
                    break;
                }
            }
        }

        if (!isSupportLanguage) {
            LocaleHelper.applyLanguage(context, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""));
            return;
        }

        // These checks keep the current locale for one decoded language, and for a second language
        // only with one decoded country.
        String language = Locale.getDefault().getLanguage();
        if (StringDecryptor.xorDecode("", "").equals(language)) {
            return;
        } else if (StringDecryptor.xorDecode("", "").equals(language)) {
            String country = Locale.getDefault().getCountry();
            if (StringDecryptor.xorDecode("", "").equals(country)) {
                return;
            }
        }

        LocaleHelper.applyLanguage(context, localLanguage, StringDecryptor.xorDecode("", ""));
        // A cached entry means an earlier update for this language already succeeded, so no
        // background task starts.
        if (cachedValues != null) {
            String value = cachedValues.get(localLanguage);
            if (value != null) {
                return;
            }
        }
        ThreadUtils.runInBackground(new UpdateTask(this, localLanguage));
    }
}
