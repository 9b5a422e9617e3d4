package com.sysaza.cleaner.app.ads

import com.jallazo.AdRequest
import com.sysaza.cleaner.app.StringDecryptor
import prefs.PrefsModel

object AdLoadTimePrefs : PrefsModel(StringDecryptor.xorDecode("", "")) {
    @JvmField
    val KEY_PREFIX: String = StringDecryptor.xorDecode("", "")

    var storedPref by pref()

    fun getLastLoadTime(request: AdRequest): Long {
        val key: String = KEY_PREFIX + request.tag
        return preferences.getLong(key, 0L)
    }
}
