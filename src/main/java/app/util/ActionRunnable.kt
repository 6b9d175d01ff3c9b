package app.util

import android.content.Context
import android.widget.Toast

/** Runs one of several actions, selected by [type], on the two given arguments. */
class ActionRunnable (val type: Int, val param1: Any?, val param2: Any?): Runnable {
    override fun run() {
        when(type){
            0 -> {
                // This is the same as TaskRunnable type 0 but with a short toast.
                Toast.makeText(param1 as Context, param2 as CharSequence, Toast.LENGTH_SHORT).show()
            }
        }

    }

}
