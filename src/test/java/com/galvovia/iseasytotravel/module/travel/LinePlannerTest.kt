/*
 * Tests the line planner flow: picking places on SearchLocationActivity, listing bus routes on
 * LineSearchActivity, and showing a route's steps on LineDetailActivity and in
 * LineDetailViewModel. Results between activities are passed by hand. pick clicks a start or end
 * field, opens the search page with the intent that click started, picks the first listed place
 * and delivers the search page's result back. route runs an AMap bus route search directly, so the
 * step-kind test can feed real BusRouteResult and BusPath objects into the view model. setUp sets
 * both the chosen and the located app city to "北京市"; the first test clears them and relies on
 * locating instead.
 */
package com.galvovia.iseasytotravel.module.travel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.module.Pages
import com.galvovia.iseasytotravel.module.main.MainActivity
import com.galvovia.iseasytotravel.module.splash.SplashActivity
import com.galvovia.iseasytotravel.util.overlay.LocationUtil.LocationSubway
import com.welsalia.base.util.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LinePlannerTest {
    /**
     * LocationSubway takes latitude before longitude here, and route reads them into LatLonPoint
     * in that same order.
     */
    private val westStation = LocationSubway(true, 39.895, 116.322, "北京西站", "", "", "", "莲花池东路118号")
    private val square = LocationSubway(true, 39.9033, 116.3915, "天安门广场", "", "", "", "东长安街")
    private val mall = LocationSubway(true, 39.9096, 116.4594, "国贸商城", "", "", "", "建国门外大街1号")

    @Before
    fun setUp() {
        MyApplication.getInstance().getAppViewModel().apply {
            cityName.value = "北京市"
            locationCity.value = "北京市"
        }
    }

    @After
    fun tearDown() {
        // Only the first test sets this property; clearing it keeps that location out of later
        // tests and classes.
        System.clearProperty("standin.location")
        stopKoin()
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent): A {
        // setClass targets cls whatever component the intent carried, so captured intents and bare
        // intents open the same way. Idling afterwards lets work posted during setup finish.
        val activity = Robolectric.buildActivity(cls, intent.setClass(MyApplication.getInstance(), cls)).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun RecyclerView.row(i: Int): View {
        // An UNSPECIFIED measure and a fixed 1000 by 2000 layout make the rows attach.
        // getChildAt(i) is adapter position i only while every wanted row fits and nothing is
        // scrolled.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return getChildAt(i)
    }

    /**
     * Only the bus callback stores a result; the drive, walk and ride callbacks are ignored.
     */
    private fun route(from: LocationSubway, to: LocationSubway): BusRouteResult {
        var found: BusRouteResult? = null
        RouteSearch(MyApplication.getInstance()).apply {
            setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) { found = result }
                override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) = Unit
                override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) = Unit
                override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) = Unit
            })
        }.calculateBusRouteAsyn(RouteSearch.BusRouteQuery(RouteSearch.FromAndTo(
            LatLonPoint(from.latitude, from.longitude), LatLonPoint(to.latitude, to.longitude)), 0, "北京市", 0))
        // The callback must have run by the time the main looper is idle. Otherwise found is still
        // null and the !! throws.
        ShadowLooper.idleMainLooper()
        return found!!
    }

    /**
     * Nullable variant of the recursive search: it returns null rather than throwing when no
     * TextView's text matches.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text == text) this
        else (0 until ((this as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { (this as ViewGroup).getChildAt(it).withText(text) }

    /** Picks the first place the search page lists for [text], as the line page's [end] asks for it. */
    private fun pick(page: Activity, end: Int, text: String) {
        page.findViewById<View>(end).performClick()
        // The field's click starts the search page for a result. Its intent is used both to open
        // that page and to return the result to the line page.
        val ask = shadowOf(page).nextStartedActivityForResult
        val search = open(SearchLocationActivity::class.java, ask.intent)
        search.findViewById<EditText>(R.id.etSearch).setText(text)
        // Typing triggers the tip query, whose results reach the list only after the looper runs.
        ShadowLooper.idleMainLooper()
        search.findViewById<RecyclerView>(R.id.rvList).row(0).performClick()
        shadowOf(page).receiveResult(ask.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    @Test
    fun plannerFromTheTravelTabFindsPlacesOfTheLocatedCitySwapsAndListsRoutes() {
        val app = MyApplication.getInstance()
        // With both cities cleared, the city has to come from locating. The standin.location
        // coordinates set below are expected to be located as "上海市".
        app.getAppViewModel().apply { cityName.value = null; locationCity.value = null }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("standin.location", "31.2304,121.4737")
        val splash = open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Three seconds of looper time let the splash start MainActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val main = open(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
        Pages.idleUntil { app.getAppViewModel().locationCity.value == "上海市" }
        // Tab index 1 holds the "线路" entry that opens the line page.
        main.tabHome.mViewBinding.tabhost.currentTab = 1
        ShadowLooper.idleMainLooper()
        main.window.decorView.withText("线路")!!.performClick()
        val page = open(ContainerActivity::class.java, shadowOf(main).nextStartedActivity)
        assertTrue(page.supportFragmentManager.fragments.single() is LineFragment)
        pick(page, R.id.lineStart, "人民广场")
        pick(page, R.id.lineEnd, "外滩")
        ShadowLooper.idleMainLooper()
        // Both picks went through, and before the swap the start label shows the first pick.
        assertEquals("人民广场", page.findViewById<TextView>(R.id.lineStart).text.toString())
        // Swapping exchanges the texts of the start and end labels.
        page.findViewById<View>(R.id.lineSwap).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("外滩", page.findViewById<TextView>(R.id.lineStart).text.toString())
        assertEquals("人民广场", page.findViewById<TextView>(R.id.lineEnd).text.toString())
        page.findViewById<View>(R.id.lineSearch).performClick()
        ShadowLooper.idleMainLooper()
        val routes = open(LineSearchActivity::class.java, shadowOf(page).nextStartedActivity)
        // With both picks in the located city, the search lists at least one route.
        assertTrue(routes.findViewById<RecyclerView>(R.id.rvLineSearch).adapter!!.itemCount > 0)
    }

    @Test
    fun typingListsTheCitysTipsAndAPickReturnsIt() {
        // The type extra comes back unchanged in the result.
        val search = open(SearchLocationActivity::class.java, Intent().putExtra("type", 2))
        search.findViewById<EditText>(R.id.etSearch).setText("天安门")
        ShadowLooper.idleMainLooper()
        search.findViewById<RecyclerView>(R.id.rvList).row(0).performClick()
        val result = shadowOf(search).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals(2, result.getIntExtra("type", 0))
        // The picked place comes back as a serializable LocationSubway under the "location" key.
        assertTrue((result.getSerializableExtra("location") as LocationSubway).addrStr.startsWith("天安门"))
    }

    @Test
    fun routesAreListedAndOneOpensItsSteps() {
        // Routes are searched between the two places passed as extras.
        val list = open(LineSearchActivity::class.java, Intent().putExtra("startLocation", square).putExtra("endLocation", mall))
        val row = list.findViewById<RecyclerView>(R.id.rvLineSearch).row(0)
        assertTrue(row.findViewById<TextView>(R.id.tvLineName).text.isNotEmpty())
        row.performClick()
        val detail = open(LineDetailActivity::class.java, shadowOf(list).nextStartedActivity)
        val steps = detail.findViewById<RecyclerView>(R.id.rvLineDetail)
        assertEquals("起点", steps.row(0).findViewById<TextView>(R.id.tvStep).text.toString())
        // Reaching the last row through row relies on the whole step list fitting in the 2000 px
        // layout.
        assertEquals("终点", steps.row(steps.adapter!!.itemCount - 1).findViewById<TextView>(R.id.tvStep).text.toString())
    }

    @Test
    fun stepsHaveAWalkOnlyWhereThereIsOne() {
        // Maps each step to the index of its first true flag: 0 for start, 1 for walk, 2 for bus,
        // 3 for end, and -1 if none is set.
        fun kinds(result: BusRouteResult, path: BusPath) = LineDetailViewModel(MyApplication.getInstance()).run {
            handleArguments(Bundle().apply { putParcelable("busPath", path); putParcelable("basRouteResult", result) })
            steps.value!!.map { listOf(it.isStart, it.isWalk, it.isBus, it.isEnd).indexOf(true) }
        }
        val boardingAtStart = route(westStation, square)
        // For a path whose first walk has zero distance, no walk step appears before boarding.
        // Start, bus, walk, end gives [0, 2, 1, 3]. The call to first throws if no path qualifies.
        assertEquals(listOf(0, 2, 1, 3), kinds(boardingAtStart, boardingAtStart.paths.first { it.steps[0].walk.distance == 0f }))
        val walking = route(mall, square)
        // From the mall, the first path walks, rides, then walks again: [0, 1, 2, 1, 3].
        assertEquals(listOf(0, 1, 2, 1, 3), kinds(walking, walking.paths[0]))
    }
}
