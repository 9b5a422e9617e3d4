/*
 * Stores server-sent push settings in a SharedPreferences file and reads them back as lists,
 * limits and a timing summary. applyRemoteConfig is the writer. It copies the nested config object
 * into prefs, pushes the resulting blocked list into RotatingList, and saves one string per
 * PushCodeTable.mandatoryKeys entry in a separate prefs file for each key. The load and check
 * methods only read what was written, falling back to fixed defaults when nothing was saved.
 */
package com.sysaza.cleaner.app.push

import android.content.SharedPreferences
import androidx.core.content.edit
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppUtils
import logging.AppLog
import org.json.JSONArray
import org.json.JSONObject
import prefs.PrefsStore
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds

object PushConfig {
    val prefsFileName = StringDecryptor.xorDecode("", "")
    val shortIntervalKey = StringDecryptor.xorDecode("", "")
    val lastShownKey = StringDecryptor.xorDecode("", "")
    val longIntervalKey = StringDecryptor.xorDecode("", "")
    val maxCountKey = StringDecryptor.xorDecode("", "")
    val blockedListKey = StringDecryptor.xorDecode("", "")
    val lastPushTimeKey = StringDecryptor.xorDecode("", "")
    val targetsKey = StringDecryptor.xorDecode("", "")
    val maxPerDayKey = StringDecryptor.xorDecode("", "")

    fun getPrefs(): SharedPreferences = PrefsStore.getPrefs(prefsFileName)
    /**
     * Each mandatory key gets its own prefs file, named by a decoded prefix followed by the key.
     */
    fun getPrefsByName(name: String): SharedPreferences =
        PrefsStore.getPrefs(StringDecryptor.xorDecode("", "") + name)

    /**
     * Nothing is written when the nested object is missing. When it is present, every setting is
     * rewritten, so a field absent from the JSON resets to its default, for example intervals of
     * 1200 and 3600 seconds and counts of 8.
     */
    fun applyRemoteConfig(rootJsonObject: JSONObject) {
        val configJsonObject = rootJsonObject.optJSONObject(StringDecryptor.xorDecode("", ""))
        if (configJsonObject != null) {
            getPrefs().edit {
                putLong(shortIntervalKey, configJsonObject.optLong(shortIntervalKey, 1200L))
                putLong(lastShownKey, configJsonObject.optLong(lastShownKey, 0L))
                putLong(longIntervalKey, configJsonObject.optLong(longIntervalKey, 3600L))
                putInt(maxCountKey, configJsonObject.optInt(maxCountKey, 8))
                putString(blockedListKey, configJsonObject.optString(blockedListKey, ""))
                putString(targetsKey, configJsonObject.optString(targetsKey, ""))
                putInt(maxPerDayKey, configJsonObject.optInt(maxPerDayKey, 8))
            }
            // Runs after the edit block, so the list is read from the values just applied.
            RotatingList.updateItems("", loadFilteredBlockedList())

            // The per-key value comes from the root object, not the nested one, under the key plus
            // a decoded suffix. A missing entry stores the optString fallback.
            PushCodeTable.mandatoryKeys.forEach { key ->
                val value = rootJsonObject.optString(
                    StringBuilder(key).append(StringDecryptor.xorDecode("", "")).toString(), ""
                )
                getPrefsByName(key).edit {
                    putString(StringDecryptor.xorDecode("", ""), value)
                }
            }
        }
    }

    fun loadFilteredBlockedList(): ArrayList<String> {
        val configString = getPrefs().getString(blockedListKey, "")!!
        // A missing or malformed stored value parses as an empty array instead of throwing.
        val configJsonArray = try {
            JSONArray(configString)
        } catch (_: Throwable) {
            JSONArray()
        }
        val itemList = ArrayList<String>(configJsonArray.length())
        var i = 0
        val end = configJsonArray.length()
        while (i < end) {
            itemList.add(configJsonArray.optString(i, ""))
            i++
        }

        // 筛选要洗牌清单
        val filteredList = itemList.filterTo(ArrayList()) {
            PushCodeTable.mandatoryKeys.contains(it)
        }
        // Only entries found in mandatoryKeys survive. If none survive, for example when every
        // stored entry is unknown, optionalKeys is returned instead.
        return if (filteredList.isEmpty()) PushCodeTable.optionalKeys else filteredList
    }

    fun loadFilteredTargetList(): List<String> {
        val configString = getPrefs().getString(targetsKey, "")!!
        val configJsonArray = try {
            JSONArray(configString)
        } catch (_: Throwable) {
            JSONArray()
        }
        val itemList = ArrayList<String>(configJsonArray.length())
        var i = 0
        val end = configJsonArray.length()
        while (i < end) {
            itemList.add(configJsonArray.optString(i, ""))
            i++
        }

        val mandatoryKeys = PushCodeTable.mandatoryKeys
        // Parses and filters like loadFilteredBlockedList, but falls back to sourceKeys.
        return itemList.filter { it in mandatoryKeys }.ifEmpty { PushCodeTable.sourceKeys }
    }

    /**
     * The cloud check uses a stored limit read with fallback 8 and is logged. Its result then
     * goes, with the key and the prefs file name, into PrefsStore.getBoolean, and that lookup's
     * answer is returned rather than the check itself.
     */
    fun isAllowedNow(): Boolean {
        val key = StringDecryptor.xorDecode("", "")
        val limitCount = PrefsStore.getInt(8, StringDecryptor.xorDecode("", ""), null)
        val allow = AppUtils.isCloudAllowed(limitCount, StringDecryptor.xorDecode("", ""))
        val log = AppLog.Companion
        log.infoWithFlag(e_2.f("", "", log, "", ""), allow)
        return PrefsStore.getBoolean(key, prefsFileName, allow)
    }

    /**
     * Reads the per-day limit that applyRemoteConfig saved, or 8 if it never ran, and lets
     * AppUtils.isCloudAllowed decide.
     */
    fun isPushEnabled(): Boolean =
        AppUtils.isCloudAllowed(getPrefs().getInt(maxPerDayKey, 8), StringDecryptor.xorDecode("", ""))

    fun describeTimings(): String {
        val now = System.currentTimeMillis()
        // Interval and last-shown values are stored in seconds and converted here. For example,
        // 1200 becomes 1200000 ms and prints as 20m, and 3600 prints as 1h.
        val lastShownMillis = TimeUnit.SECONDS.toMillis(getPrefs().getLong(lastShownKey, 0L))
        val shortMillis = TimeUnit.SECONDS.toMillis(getPrefs().getLong(shortIntervalKey, 1200L))
        val longMillis = TimeUnit.SECONDS.toMillis(getPrefs().getLong(longIntervalKey, 3600L))

        return buildString {
            append(StringDecryptor.xorDecode("", ""))
            append("${shortMillis.milliseconds}")
            append(StringDecryptor.xorDecode("", ""))
            append(StringDecryptor.xorDecode("", ""))
            append("${longMillis.milliseconds}")
            append(StringDecryptor.xorDecode("", ""))
            append(StringDecryptor.xorDecode("", ""))
            // The last push time is used directly as milliseconds. If it was never saved, the
            // fallback 0 makes this the time since the epoch.
            append("${(now - getPrefs().getLong(lastPushTimeKey, 0L)).milliseconds}")
            append(StringDecryptor.xorDecode("", ""))
            append(StringDecryptor.xorDecode("", ""))
            append("${lastShownMillis.milliseconds}")
            append(StringDecryptor.xorDecode("", ""))
        }
    }
    object ConfigState {}
    object ConfigKeys {}

    object ConfigDefaults {
        const val defaultValue = 0

    }
}
