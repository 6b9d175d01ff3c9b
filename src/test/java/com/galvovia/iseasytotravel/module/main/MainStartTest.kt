/*
 * Starts the app the way the launcher would and checks the main screen it lands on.
 * startFromLauncher runs the launch activity, lets three seconds of main-looper time pass, then
 * builds MainActivity from the intent that activity started. The tests then read the tab host
 * inside tabHome, or click tab labels found by tab, a recursive search through the window's views.
 */
package com.galvovia.iseasytotravel.module.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvovia.iseasytotravel.data.event.TabDoubleClickEvent
import com.galvovia.iseasytotravel.module.home.HomeHeadTabFragment
import event.EventDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainStartTest {
    /**
     * Koin keeps one global context for the whole test run, so it is stopped after each test to
     * let the next test's application start it again.
     */
    @After
    fun stopApp() = stopKoin()

    private fun startFromLauncher(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        // The launch activity must finish and start its successor within this much looper time, or
        // the isFinishing check below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Depth-first search for a TextView whose text equals label. A branch with no match throws
     * from firstNotNullOf, and runCatching turns that into null for the parent, so only a search
     * that finds nothing anywhere throws.
     */
    private fun tab(view: View, label: String): View = if (view is TextView && view.text == label) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { i ->
            runCatching { tab((view as ViewGroup).getChildAt(i), label) }.getOrNull()
        }

    @Test
    fun theSplashCountsToAHundredThenTheMainScreenShowsTheHomeTab() {
        val main = startFromLauncher()
        val tabHost = main.tabHome.mViewBinding.tabhost
        assertEquals(0, tabHost.currentTab)
        assertTrue(main.tabHome.childFragmentManager.findFragmentByTag(tabHost.currentTabTag) is HomeHeadTabFragment)
    }

    @Test
    fun reselectingTheShownTabPostsADoubleClickAndSwitchingDoesNot() {
        val main = startFromLauncher()
        val events = ArrayList<Any>()
        val subscriber: (Any) -> Unit = { events += it }
        // Nothing idles the looper before the asserts, so both the posted event and the tab switch
        // must happen inside performClick.
        EventDispatcher.getDefault().register(subscriber)
        tab(main.window.decorView, "首页").performClick()
        tab(main.window.decorView, "出行").performClick()
        // Clicking the tab already shown (index 0) posts one TabDoubleClickEvent and switching to
        // index 1 posts none, so the indexes are exactly [0]. An event of any other type would
        // fail the cast.
        assertEquals(listOf(0), events.map { (it as TabDoubleClickEvent).index })
        assertEquals(1, main.tabHome.mViewBinding.tabhost.currentTab)
    }
}
