package app.util

import android.content.Context
import android.widget.Toast

/** Runs one of several actions, selected by [type], on the two given arguments. */
class TaskRunnable (val type: Int, val param1: Any?, val param2: Any?): Runnable {
    override fun run() {
        // param1 and param2 must have the types cast in the chosen branch, or run throws
        // ClassCastException.
        when(type){
            0 -> {
                // A toast needs a thread with a Looper, so run this on the main thread.
                Toast.makeText(param1 as Context, param2 as CharSequence, Toast.LENGTH_LONG).show()
            }
        }

    }

}
