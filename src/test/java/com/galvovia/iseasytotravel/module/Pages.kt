package com.galvovia.iseasytotravel.module

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galvovia.iseasytotravel.module.main.MainActivity
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.reflect.KClass

/** Page helpers of the tab tests: pages open as ActivityRouter.startFragment opens them, in ContainerActivity. */
object Pages {
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done], while the IO dispatcher and the server work on their threads. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle(20)
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The main screen as the device starts it, the location permission granted first unless [grant] is false. */
    fun startMain(grant: Boolean = true): ActivityController<MainActivity> {
        if (grant) grantLocation()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun intent(page: KClass<out Fragment>, vararg extras: Pair<String, Boolean>): Intent =
        Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, page.java.name).apply { extras.forEach { putExtra(it.first, it.second) } }

    fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }

    fun open(page: KClass<out Fragment>, vararg extras: Pair<String, Boolean>) = open(intent(page, *extras))

    /** The main screen showing tab [index] (1 tools, 2 mine), as the user reaches the top-level pages; what the home tab started is dropped. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> mainTab(index: Int): Pair<MainActivity, F> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.tabHome.mViewBinding.tabhost
        tabs.currentTab = index
        idle()
        while (shadowOf(main).nextStartedActivity != null) continue
        return main to main.tabHome.childFragmentManager.findFragmentByTag(tabs.currentTabTag) as F
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> FragmentActivity.page() = supportFragmentManager.findFragmentById(android.R.id.content) as F

    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    fun View.tap(text: String) {
        withText(text)!!.performClick()
        idle()
    }

    fun FragmentActivity.tap(text: String) = window.decorView.tap(text)
}
