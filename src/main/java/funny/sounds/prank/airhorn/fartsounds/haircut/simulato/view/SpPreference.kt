/*
 * Holds one typed setting in SpHelper's shared preferences file under key, with default used when
 * nothing is stored. The first read goes through lazyValue, which loads the stored value by the
 * runtime type of default, and getValue caches it; reads after that return cachedValue. setValue
 * picks the editor's put method from the runtime type of the new value, applies it and updates the
 * cache. The value property forwards to both methods.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import android.content.SharedPreferences
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App

/**
 * A single value kept in the "SpHelper" shared preferences, read once and cached afterwards.
 */
@Suppress("UNCHECKED_CAST")
class SpPreference<T : Any>(val key: String, val default: T) {
    /**
     * Set only inside the lazyValue initializer, so a write alone leaves it false and the next
     * read still loads from preferences.
     */
    var loaded: Boolean = false
    var cachedValue: T = default
    /**
     * PUBLICATION mode lets several threads run this initializer at once; the first result to
     * finish is the one kept.
     */
    val lazyValue: Lazy<T> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        val context = App.context
        val preferences = SpHelper.getPreferences(context, SpHelper.FILE_NAME)
        // The branch follows the runtime type of default, so an Int default is read with getInt;
        // any type outside these six throws.
        val result: Any? = when (default) {
            is Boolean -> preferences.getBoolean(key, default)
            is String -> preferences.getString(key, default)
            is Set<*> -> {
                // Only string sets can be stored
                if (default.firstOrNull() !is String) {
                    throw SpHelper.unsupportedType(default)
                }
                preferences.getStringSet(key, default as Set<String>)
            }
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> throw SpHelper.unsupportedType(default)
        }
        loaded = true
        result as T
    }

    /** The same setting as a Kotlin property, for callers that write `pref.value`. */
    var value: T
        @JvmName("value") get() = getValue()
        @JvmName("value") set(value) = setValue(value)

    fun getValue(): T =
        if (!loaded) lazyValue.value.also { cachedValue = it } else cachedValue

    fun setValue(value: T) {
        // Skips the write only after a load when the value is unchanged: with cachedValue 3 and
        // loaded true, setValue(3) writes nothing while setValue(4) stores 4.
        if (cachedValue != value || !loaded) {
            val context = App.context
            val editor: SharedPreferences.Editor = when (value) {
                is Boolean -> SpHelper.edit(context).putBoolean(key, value)
                is String -> SpHelper.edit(context).putString(key, value)
                is Set<*> -> {
                    // Only string sets can be stored; an empty set is stored as it is, clearing
                    // the entries.
                    if (value.isNotEmpty() && value.firstOrNull() !is String) {
                        throw SpHelper.unsupportedType(value)
                    }
                    SpHelper.edit(context).putStringSet(key, value as Set<String>)
                }
                is Int -> SpHelper.edit(context).putInt(key, value)
                is Long -> SpHelper.edit(context).putLong(key, value)
                is Float -> SpHelper.edit(context).putFloat(key, value)
                else -> throw SpHelper.unsupportedType(value)
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, with no success result.
            editor.apply()
        }
        // Runs even when the write was skipped, so the cache always holds the last value passed
        // in.
        cachedValue = value
    }
}
