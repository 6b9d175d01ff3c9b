package app.util

import android.content.Context
import android.widget.Toast
import com.google.android.exoplayer2.audio.b_2
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import playback.PlaybackEvent
import playback.PlaybackEventListener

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
            1 -> {
                (param1 as b_2.a_2).b.z(param2 as Exception?)
            }
            2 -> {
                param1 as AdsMediaSource.a_2
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
            else -> {
                (param1 as PlaybackEventListener.Dispatcher).listener.onEvent(param2 as PlaybackEvent?)
            }
        }

    }

}
