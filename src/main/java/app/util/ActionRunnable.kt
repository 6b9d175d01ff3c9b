package app.util

import android.content.Context
import android.widget.Toast
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.p0_2

/** Runs one of several actions, selected by [type], on the two given arguments. */
class ActionRunnable (val type: Int, val param1: Any?, val param2: Any?): Runnable {
    override fun run() {
        when(type){
            0 -> {
                // This is the same as TaskRunnable type 0 but with a short toast.
                Toast.makeText(param1 as Context, param2 as CharSequence, Toast.LENGTH_SHORT).show()
            }
            else -> {
                val ex = param1 as DefaultDrmSessionManager.e_2
                val drm = param2 as p0_2?
                val manager = ex.`this$0`
                // Nothing is stored or added when manager.p is zero or ex.p is already set.
                if (manager.p == 0 || ex.p) {
                    return
                }
                // ex.o is assigned before ex is added to manager.n.
                ex.o = manager.e(manager.t!!, ex.n, drm, false)
                manager.n.add(ex)
            }
        }

    }

}
