package com.galvovia.iseasytotravel.module

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done], while the IO dispatcher and the server stand-in work on their own threads. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue("timed out", done())
}

/** Runs the main looper for [millis] (a collect box gets its listener once its state is read off the main thread). */
fun idleFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    idleUntil { System.currentTimeMillis() >= end }
}

/** The fragment page [intent] opens in ContainerActivity, as ActivityRouter.startFragment starts it. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> openPage(intent: Intent): T =
    Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        .supportFragmentManager.fragments.single() as T

/** The row view at [position] of a laid-out list. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
