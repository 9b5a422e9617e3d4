/*
 * Stores each value under a key with a one-letter type prefix and a colon. An Int "count" becomes
 * "i:count", and a Boolean "count" becomes "b:count", so the two never clash. Reads, writes,
 * contains and remove all apply the same prefixing through the wrapper and its Editor.
 */
package prefs

import android.content.SharedPreferences

/**
 * A SharedPreferences file that keeps each value type under its own name: the hidden keys of this
 * build are blank, so settings of different types that would share a key stay apart.
 */
class TypedPreferences(private val base: SharedPreferences) : SharedPreferences {

    /**
     * Strips the two-character prefix. If both "i:count" and "b:count" exist, they map to the same
     * "count", and whichever mapKeys meets last keeps the value.
     */
    override fun getAll(): MutableMap<String, *> =
        base.all.mapKeys { it.key.substring(2) }.toMutableMap()

    /**
     * The default is returned when no string was written with this prefix, even if another type
     * holds the key.
     */
    override fun getString(key: String?, defValue: String?): String? = base.getString("s:$key", defValue)

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        base.getStringSet("S:$key", defValues)

    override fun getInt(key: String?, defValue: Int): Int = base.getInt("i:$key", defValue)

    override fun getLong(key: String?, defValue: Long): Long = base.getLong("l:$key", defValue)

    override fun getFloat(key: String?, defValue: Float): Float = base.getFloat("f:$key", defValue)

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = base.getBoolean("b:$key", defValue)

    /**
     * True when the key exists under any of the six type prefixes.
     */
    override fun contains(key: String?): Boolean = TYPES.any { base.contains("$it:$key") }

    override fun edit(): SharedPreferences.Editor = Editor(base.edit())

    /**
     * Listeners are registered on the base file. They receive the prefixed key, such as "i:count",
     * and the base preferences rather than this wrapper.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        base.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        base.unregisterOnSharedPreferenceChangeListener(listener)

    /**
     * Adds the same type prefix on every write, so values round-trip through the matching getter.
     */
    private class Editor(private val base: SharedPreferences.Editor) : SharedPreferences.Editor {
        override fun putString(key: String?, value: String?) = apply { base.putString("s:$key", value) }

        override fun putStringSet(key: String?, values: MutableSet<String>?) = apply { base.putStringSet("S:$key", values) }

        override fun putInt(key: String?, value: Int) = apply { base.putInt("i:$key", value) }

        override fun putLong(key: String?, value: Long) = apply { base.putLong("l:$key", value) }

        override fun putFloat(key: String?, value: Float) = apply { base.putFloat("f:$key", value) }

        override fun putBoolean(key: String?, value: Boolean) = apply { base.putBoolean("b:$key", value) }

        // Removes the key under every prefix, because the editor cannot know which type was
        // stored.
        override fun remove(key: String?) = apply { TYPES.forEach { base.remove("$it:$key") } }

        // Clears the whole base file, including keys written without this wrapper.
        override fun clear() = apply { base.clear() }

        override fun commit(): Boolean = base.commit()

        override fun apply() = base.apply()
    }

    companion object {
        /**
         * Lists the prefixes that contains and remove try; it must match the letters used by the
         * getters and putters.
         */
        private val TYPES = listOf("s", "S", "i", "l", "f", "b")
    }
}
