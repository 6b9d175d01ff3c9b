/*
 * Each run raises the splash activity's progress by one, caps it at 100, and copies it to the
 * progress bar and percentage text.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.module.splash.SplashActivity

class SplashProgressUpdater(val activity: SplashActivity) :Runnable{
    override fun run() {
        val progress: MutableLiveData<Int> = activity.progress
        // Progress must be non-null before the first run.
        progress.value = progress.value!!.plus(1)
        if (progress.value!! >= 100) {
            progress.value = 100
        }
        activity.progressBar!!.progress = progress.value!!
        activity.statusText?.text = "${progress.value!!}%"
    }
}
