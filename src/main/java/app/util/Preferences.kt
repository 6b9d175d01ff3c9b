/*
 * Read and write helpers on the Application that fetch its SharedPreferences anew on each call.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/** The app's default preferences file. */
val Application.preferences: SharedPreferences
    get() = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun Application.readLong(key: String, default: Long): Long = preferences.getLong(key, default)

fun Application.readBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

/** Stores an Int, String, Long, Boolean, Float or a Set (as strings) under [key]. */
fun Application.writeValue(key: String, value: Any) {
    val editor = preferences.edit()
    // A Set is stored as strings via toString, so the Ints {1, 2} read back as {"1", "2"}; an
    // unsupported type throws before apply, so nothing is written.
    when (value) {
        is Int -> editor.putInt(key, value)
        is String -> editor.putString(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
        else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
    }
    // apply updates memory at once and writes to disk in the background.
    editor.apply()
}
