/*
 * Reads the last load time of each ad request from the preferences file that PrefsBase is built
 * with.
 */
package com.sysaza.cleaner.app.ads

import android.content.SharedPreferences
import app.prefs.PrefsBase
import com.jallazo.AdRequest
import com.sysaza.cleaner.app.StringDecryptor
import prefs.PrefDelegate
import prefs.PrefsStore

object AdLoadTimePrefs : PrefsBase(StringDecryptor.xorDecode("", "")) {
    @JvmField
    val KEY_PREFIX: String = StringDecryptor.xorDecode("", "")

    val preferences: SharedPreferences get() = PrefsStore.getPrefs(fileName)

    var storedPref by PrefDelegate(fileName, 0L)

    fun getLastLoadTime(request: AdRequest): Long {
        // The key is KEY_PREFIX plus the request tag, so requests with the same tag share one
        // timestamp. A missing key reads as 0.
        val key: String = KEY_PREFIX + request.tag
        return preferences.getLong(key, 0L)
    }
}
