/*
 * Runs a tick on the main looper, first at once and then every 10 ms. Each tick runs
 * SplashProgressUpdater and then checks progress. Once progress reaches 100, the tick opens
 * MainActivity and finishes instead of posting again.
 */
package com.galvovia.iseasytotravel.module.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.splash.SplashProgressUpdater
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.module.main.MainActivity

/** Counts its progress to 100%, then opens the main screen. */
class SplashActivity : AppCompatActivity() {
    val progress = MutableLiveData(0)
    var progressBar: ProgressBar? = null
    var statusText: TextView? = null
    private val handler = Handler(Looper.getMainLooper())
    private val updater = SplashProgressUpdater(this)
    private val tick: Runnable = Runnable {
        updater.run()
        // progress starts at 0, so the !! fails only if something sets it to null; ticks go on
        // until the value reaches 100 or more.
        if (progress.value!! < 100) {
            handler.postDelayed(tick, 10)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        progressBar = findViewById(R.id.progressBar)
        statusText = findViewById(R.id.statusText)
        handler.post(tick)
    }

    override fun onDestroy() {
        // Removes any pending tick, so none can start MainActivity after this activity is gone.
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
