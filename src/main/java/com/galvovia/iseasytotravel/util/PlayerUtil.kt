package com.galvovia.iseasytotravel.util

import android.content.Context
import android.os.Vibrator
import app.data.AppEx
import com.google.android.exoplayer2.ExoPlayer

/** The app's one sound player and the vibrator, made on first use. */
object PlayerUtil {
    val player: ExoPlayer by lazy { ExoPlayer.Builder(AppEx.mContext).build() }

    val vibrator: Vibrator by lazy { AppEx.mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
}
