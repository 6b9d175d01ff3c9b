package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Toasts from any thread: they are posted to the main thread. */
object ToastHelper {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        main.post(ActionRunnable(0, context.applicationContext, msg))
    }

    /** Shows nothing once the fragment has left its activity. */
    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) {
        fragment.context?.let { showToast(it, msg) }
    }

    /** A failure: shown longer. */
    @JvmStatic
    fun error(context: Context, msg: String) {
        main.post(TaskRunnable(0, context.applicationContext, msg))
    }
}
