package prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in [PrefsStore]: in the preferences file [file], under the property's name,
 * [default] until one is written. Int, Boolean, Long and String values.
 */
class PrefDelegate<T>(private val file: String?, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = property.name
        return when (default) {
            is Int -> PrefsStore.getInt(default, key, file)
            is Boolean -> PrefsStore.getBoolean(key, file, default)
            is Long -> PrefsStore.getLong(key, file, default)
            is String -> PrefsStore.getString(key, file) ?: default
            else -> throw IllegalArgumentException(property.name)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = property.name
        when (value) {
            is Int -> PrefsStore.putInt(value, key, file)
            is Boolean -> PrefsStore.putBoolean(key, file, value)
            is Long -> PrefsStore.putLong(key, file, value)
            is String -> PrefsStore.putString(key, value, file)
            else -> throw IllegalArgumentException(property.name)
        }
    }
}
