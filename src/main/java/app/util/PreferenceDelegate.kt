/*
 * Backs a property with a shared preference entry, choosing the read call from the runtime type of
 * the default value. The first read is cached. Each write goes through the app's writeValue and
 * replaces the cache.
 */
package app.util

import android.app.Application
import app.data.AppEx
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceDelegate<T : Any>(defaultValue: T) : ReadWriteProperty<Any, T>{
    val defaultValue: T = defaultValue
    /**
     * Resolved on first use, so AppEx.mContext only has to be set before the first read or write.
     */
    val appLazy = lazy<Application> { AppEx.mContext }
    var cachedValue: T? = null

    /** Returns an app instance. */
    val app by appLazy
    /** A key to retrieve a shared preference. */
    val key: String? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            // key is always null here, so the property name is the preference key.
            val k = key ?: property.name

            // For example, a default of 0 reads with getInt, and a default of "" reads with
            // getString.
            val value: Any? = when (defaultValue) {
                is Int -> app.preferences.getInt(k, defaultValue)
                is String -> app.preferences.getString(k, defaultValue)
                is Long -> app.readLong(k, defaultValue)
                is Boolean -> app.readBoolean(k, defaultValue)
                is Float -> app.preferences.getFloat(k, defaultValue)
                is Set<*> -> {
                    // Set defaults are converted to strings to match getStringSet.
                    app.preferences.getStringSet(k, defaultValue.map { it.toString() }.toSet())
                }
                else -> throw IllegalStateException("Unsupported type")
            }
            cachedValue = value as T
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val k = key ?: property.name
        when (value) {
            is Int, is String, is Long, is Boolean, is Float, is Set<*> -> app.writeValue(k, value)
            else -> throw IllegalStateException("Unsupported type")
        }
        cachedValue = value
    }
}
