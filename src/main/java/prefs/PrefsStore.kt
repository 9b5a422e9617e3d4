/*
 * Reads and writes every setting through TypedPreferences. A stored key therefore carries a type
 * prefix, and it must be read with the same type it was written with.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.sysaza.cleaner.lib.utils.AppContext

/**
 * The app's key-value settings: one SharedPreferences file per name, the default file when the
 * name is null.
 */
object PrefsStore {
    /**
     * Used whenever a caller passes a null file name.
     */
    private const val DEFAULT_FILE = "cleaner_prefs"

    /**
     * Wraps the file anew on each call. Each call is cheap, because the wrapper keeps no state of
     * its own.
     */
    @JvmStatic
    fun getPrefs(file: String?): SharedPreferences =
        TypedPreferences(AppContext.getAppContext().getSharedPreferences(file ?: DEFAULT_FILE, Context.MODE_PRIVATE))

    /**
     * Argument order differs between types. Int takes (default, key, file), while Long and Boolean
     * take (key, file, default).
     */
    @JvmStatic
    fun getInt(default: Int, key: String?, file: String?): Int = getPrefs(file).getInt(key, default)

    /**
     * Same as getInt, with the same argument order.
     */
    @JvmStatic
    fun getValue(default: Int, key: String?, file: String?): Int = getInt(default, key, file)

    @JvmStatic
    fun read(default: Int, key: String?, file: String?): Int = getInt(default, key, file)

    /**
     * apply writes the value to disk asynchronously. A read right after still sees the new value
     * in memory.
     */
    @JvmStatic
    fun putInt(value: Int, key: String?, file: String?) = getPrefs(file).edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String?, file: String?, default: Long): Long = getPrefs(file).getLong(key, default)

    @JvmStatic
    fun putLong(key: String?, file: String?, value: Long) = getPrefs(file).edit().putLong(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String?, file: String?, default: Boolean): Boolean = getPrefs(file).getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String?, file: String?, value: Boolean) = getPrefs(file).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun put(key: String?, file: String?, value: Boolean) = putBoolean(key, file, value)

    /**
     * Returns null when the key is missing, so callers supply their own default.
     */
    @JvmStatic
    fun getString(key: String?, file: String?): String? = getPrefs(file).getString(key, null)

    /**
     * A null key is stored under the literal "null" after its prefix, because of string
     * templating.
     */
    @JvmStatic
    fun putString(key: String?, value: String?, file: String?) = getPrefs(file).edit().putString(key, value).apply()

    @JvmStatic
    fun save(key: String?, value: String?, file: String?) = putString(key, value, file)
}
