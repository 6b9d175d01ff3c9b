/*
 * Sends app messages to Logcat at debug level under the tag AppLogger.
 */
package logger

import android.util.Log

object AppLogger {
    fun log(message: String) {
        Log.d("AppLogger", message)
    }
}
