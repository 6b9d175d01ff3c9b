/*
 * Tests the home tab of MainActivity through HomeHeadTabFragment and the HomeLocationedFragment
 * under its LOCATED tag. The tests cover the located city and weather, the three entry buttons,
 * the nearby stops and their lines, favourites, the city picker's result and the panel shown
 * without permission. Each test starts ServerStandIn and sets standin.location first, then clears
 * the fix and stops Koin. Expected weather values are fetched through a separate WeatherSearch in
 * liveWeather, so the page is compared with the same source rather than with fixed numbers. Most
 * tests wait with Pages.idleUntil until a view has text before reading it.
 */
package com.galvovia.iseasytotravel.module.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.database.RoomManager
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment
import com.galvovia.iseasytotravel.module.amapbus.BusAmapState
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear.PtnearList
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusBinding
import com.galvovia.iseasytotravel.module.busline.BusLineFragment
import com.galvovia.iseasytotravel.module.city.CityListFragment
import com.galvovia.iseasytotravel.module.collect.CollectLineFragment
import com.galvovia.iseasytotravel.module.planning.PlanningFragment
import com.galvovia.iseasytotravel.module.Pages
import com.galvovia.iseasytotravel.module.Pages.idleUntil
import com.galvovia.iseasytotravel.module.Pages.startMain
import com.galvovia.iseasytotravel.module.Pages.texts
import com.galvovia.iseasytotravel.module.main.MainActivity
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home tab from the main screen: its located page over the AMap and server stand-ins, near 国贸 in Beijing. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        standin.server.ServerStandIn.start(0)
        System.setProperty("standin.location", "39.9086,116.46")
    }

    @After
    fun stopApp() {
        System.clearProperty("standin.location")
        stopKoin()
    }

    /**
     * first throws if no child fragment is a HomeHeadTabFragment, so this getter and located only
     * work after MainActivity is set up.
     */
    private val ActivityController<MainActivity>.head
        get() = get().tabHome.childFragmentManager.fragments.first { it is HomeHeadTabFragment } as HomeHeadTabFragment

    private val ActivityController<MainActivity>.located
        get() = head.childFragmentManager.findFragmentByTag(HomeHeadTabFragment.LOCATED) as HomeLocationedFragment

    /**
     * Exact width 1080 and a height of at most 8000 let the list measure to its content before it
     * is laid out at that height. Without this layout, findViewHolderForAdapterPosition and
     * getChildAt find no rows.
     */
    private fun laidOut(view: RecyclerView) = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Suppress("UNCHECKED_CAST")
    private fun firstStop(page: HomeLocationedFragment) =
        laidOut(page.mViewBinding.nearyStationBusRv).findViewHolderForAdapterPosition(0) as BaseViewHolder<ItemNearbyBusBinding>

    /**
     * Blocks on an asynchronous search: the listener stores liveResult and idleUntil polls for it.
     * A search whose result is null leaves live null, and the wait then fails with a timeout.
     */
    private fun liveWeather(city: String): LocalWeatherLive {
        var live: LocalWeatherLive? = null
        WeatherSearch(app).apply {
            setQuery(WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE))
            setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
                override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) { live = result?.liveResult }
                override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {}
            })
        }.searchWeatherAsyn()
        idleUntil { live != null }
        return live!!
    }

    @Test
    fun aFixShowsTheCityInBothHeadersAndItsLiveWeather() {
        val home = startMain()
        val page = home.located.mViewBinding
        idleUntil { page.tempetureTv.text.isNotEmpty() }
        val live = liveWeather("北京市")
        // The expected texts are derived from the live temperature. For example, with 20 the range
        // reads 17~22° and the current text reads 20°.
        val t = live.temperature.toInt()
        assertEquals("北京市", page.headerTitle.text.toString())
        assertEquals("北京市", home.head.mViewBinding.headerTitle.text.toString())
        assertEquals(listOf(live.weather, "${t - 3}~${t + 2}°", "$t°", "${live.windDirection}风${live.windPower}级", "${live.humidity}%"),
            listOf(page.weatherQingkuangTv, page.tempetureRangeTv, page.tempetureTv, page.fengxiangTv, page.siduTv).map { it.text.toString() })
        // The fix moves to another city while the activity is stopped. After resume both headers
        // must still show 北京市, so a page that already has a fix keeps its city.
        home.pause().stop()
        System.setProperty("standin.location", "31.2304,121.4737")
        home.restart().start().resume()
        Pages.idle()
        assertEquals(listOf("北京市", "北京市"), listOf(page.headerTitle, home.head.mViewBinding.headerTitle).map { it.text.toString() })
    }

    @Test
    fun aPageLeftWithoutAFixLocatesWhenShownAgain() {
        // Starts with no fix at all. After the fix is set while the activity is stopped, resuming
        // must locate and fill the header.
        System.clearProperty("standin.location")
        val home = startMain()
        val page = home.located.mViewBinding
        Pages.idle()
        home.pause().stop()
        System.setProperty("standin.location", "39.9086,116.46")
        home.restart().start().resume()
        idleUntil { page.headerTitle.text.isNotEmpty() }
        assertEquals("北京市", page.headerTitle.text.toString())
    }

    @Test
    fun theLocatedPageOpensLineSearchInItsCityRoutePlanningAndFavourites() {
        val home = startMain()
        val page = home.located
        idleUntil { page.mViewBinding.position.text.isNotEmpty() }
        // Clicks the first three children of containFl in order and takes each started intent
        // right away, so opened[i] belongs to child i.
        val opened = (0..2).map { i ->
            page.mViewBinding.containFl.getChildAt(i).performClick()
            shadowOf(home.get()).nextStartedActivity
        }
        assertEquals(listOf(BusLineFragment::class.java.name, PlanningFragment::class.java.name, CollectLineFragment::class.java.name),
            opened.map { it.getStringExtra(ContainerActivity.FRAGMENT) })
        assertEquals(CityList("北京市", "2"), opened[0].getParcelableExtra<CityList>("intent_lu_xian_bus_params"))
        // The located city also reaches the app-wide view model's cityName.
        assertEquals("北京市", MyApplication.getInstance().appViewModel.cityName.value)
    }

    @Test
    fun theStopsNearTheFixAreListedWithTheirLinesInTheLocatedCity() {
        val page = startMain().located
        idleUntil { page.mViewBinding.position.text.isNotEmpty() }
        assertEquals("4个站台", page.mViewBinding.position.text.toString())
        // The page's cityList must be the same 北京市 and code 2 pair that line search receives.
        assertEquals(CityList("北京市", "2"), page.cityList)
        val stop = firstStop(page).itemView.texts()
        // The collected texts serve as the failure message, so a mismatch shows what the row
        // really held.
        assertTrue(stop.toString(), stop.containsAll(listOf("国贸", "1路", "113路")))
    }

    @Test
    fun eachLineCellAsksTheLineApiAndListsTheDirectionsUnderItsStop() {
        val page = startMain().located
        idleUntil { page.mViewBinding.position.text.isNotEmpty() }
        val stop = firstStop(page).binding
        // Waits for four direction rows under the first stop. The shared
        // HomeNearbyBuses.nearbyBusList must contain every one of them.
        idleUntil { stop.nearbyBusCollasp.adapter?.itemCount == 4 }
        val details = (stop.nearbyBusCollasp.adapter as NearBusAdapter).nearbyBuses.map { it.bus_staname }
        assertTrue(details.toString(), details.containsAll(listOf("1路(四惠枢纽站-复兴门内)", "1路(复兴门内-四惠枢纽站)", "113路(大北窑南-东四十条)")))
        assertTrue(HomeNearbyBuses.nearbyBusList.map { it.bus_staname }.containsAll(details))
    }

    @Test
    fun aLineRowKeepsOrDropsTheFavouriteAndOpensTheRealTimeMap() {
        // Empty tables, so the first click on the box adds the line instead of removing it.
        RoomManager.getInstance().clearAllTables()
        val page = startMain().located
        idleUntil { page.mViewBinding.position.text.isNotEmpty() }
        val list = firstStop(page).binding.nearbyBusCollasp
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val box = laidOut(list).getChildAt(0).findViewById<CheckBox>(R.id.clickCollect)
        val line = (list.adapter as NearBusAdapter).nearbyBuses[0].bus_linestrid!!
        val collects = RoomManager.getInstance().busCollectDao
        box.performClick()
        // Each click is confirmed by its toast before the DAO count is read.
        idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(1, collects.findCountCollectByLine(line))
        box.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertEquals(0, collects.findCountCollectByLine(line))
        list.getChildAt(0).findViewById<View>(R.id.clickBody).performClick()
        // The row opens the map page for a result and leaves that line in BusAmapState.nearbyBus.
        val map = shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(BusAmapFragment::class.java.name, map.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals(line, BusAmapState.nearbyBus!!.bus_linestrid)

        val bus = LuXianBusRes(bus_endstan = "东", bus_stastan = "西", bus_linestrid = line, bus_linenum = "1路", bus_staname = "1路(西-东)")
        // updateBusCollect toggles the line: the first call stores it and the second removes it.
        // runBlocking runs each call to its end before the count is read.
        runBlocking { page.mViewModel.updateBusCollect(bus) }
        assertEquals(1, collects.findCountCollectByLine(line))
        runBlocking { page.mViewModel.updateBusCollect(bus) }
        assertEquals(0, collects.findCountCollectByLine(line))
    }

    @Test
    fun thePickedCityTakesTheHeaderAndItsWeatherAfterTheInterstitial() {
        val home = startMain()
        val page = home.located.mViewBinding
        idleUntil { page.tempetureTv.text.isNotEmpty() }
        page.headerTitle.performClick()
        // The header click starts the picker for a result. receiveResult hands back 上海市 as that
        // result, as if the picker had finished.
        val picker = shadowOf(home.get()).nextStartedActivityForResult.intent
        assertEquals(ContainerActivity::class.java.name, picker.component!!.className)
        assertEquals(CityListFragment::class.java.name, picker.getStringExtra(ContainerActivity.FRAGMENT))
        shadowOf(home.get()).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("intent_city_name", "上海市"))
        val weather = liveWeather("上海市").weather
        // Waits until the page shows the same live weather that a separate search gets for 上海市.
        idleUntil { page.weatherQingkuangTv.text == weather }
        assertEquals("上海市", page.headerTitle.text.toString())
        // The interstitial shows as a dialog, found by the ad text among its views.
        assertTrue(ShadowDialog.getShownDialogs().any { "广告 interstitial_ad_city_item_tab" in it.window!!.decorView.texts() })
    }

    @Test
    fun withoutThePermissionTheErrorPanelShowsAndItsRetryAsksForIt() {
        val home = startMain(grant = false)
        val page = home.located.mViewBinding
        // Without the permission, one idle pass shows the error panel in place of the success
        // panel.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(page.locationSuccessLinear.visibility, page.locationErrorLinear.visibility))
        page.locationErrorTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the permissions the retry asked for, grants them in the app's shadow, and answers
        // the request with PERMISSION_GRANTED for each one. The page then locates and fills both
        // headers.
        val ask = shadowOf(home.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        home.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idleUntil { page.headerTitle.text.isNotEmpty() }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(page.locationSuccessLinear.visibility, page.locationErrorLinear.visibility))
        assertEquals("北京市", page.headerTitle.text.toString())
        assertEquals("北京市", home.head.mViewBinding.headerTitle.text.toString())
    }

    @Test
    fun aStopShowsFiveLinesUntilItsExpandButtonShowsAll() {
        val page = startMain().located
        idleUntil { page.mViewBinding.position.text.isNotEmpty() }
        val holder = firstStop(page)
        // Seven lines, 1路 to 7路. bindBusLines with false shows the first five, and each click on
        // the expand button switches between all seven and five.
        val lines = (1..7).map { "${it}路" }
        val expand = BusListClickListener(holder, page.mViewBinding.nearyStationBusRv.adapter as HomeLocationedFragment.MyBaseAdapter,
            PtnearList(lines, "国贸", "", "", "0", "", ""), 1)
        val shown = { holder.binding.collaspBusNum.adapter!!.itemCount }
        page.bindBusLines(holder.binding.nearbyBusCollasp, holder.binding.collaspBusNum, lines, "国贸", false)
        assertEquals(5, shown())
        expand.onClick(holder.binding.collaspTv)
        assertEquals(7, shown())
        expand.onClick(holder.binding.collaspTv)
        assertEquals(5, shown())
    }

    @Test
    fun theWeatherIconFollowsTheFirstKeywordThatMatchesAndAFailedSearchToasts() {
        val page = startMain().located
        // The weather result classes are built by reflection through their private constructors,
        // and single() requires exactly one declared constructor in each class.
        val live = LocalWeatherLive::class.java.declaredConstructors.single().apply { isAccessible = true }
        val result = LocalWeatherLiveResult::class.java.declaredConstructors.single().apply { isAccessible = true }
        // The first keyword that matches picks the icon. 晴转多云 gets the cloudy icon rather than the
        // sunny one, so 多云 is checked before 晴.
        val icons = listOf("雷阵雨", "阴", "小雪", "晴转多云", "多云", "中雨", "晴").map {
            page.onWeatherLiveSearched(result.newInstance(live.newInstance(it, "20", "东", "3", "50")) as LocalWeatherLiveResult, 1000)
            shadowOf(page.mViewBinding.weatherIconQmui.drawable).createdFromResId
        }
        assertEquals(listOf(R.mipmap.weather_leizhenyu, R.mipmap.weather_yin, R.mipmap.weather_xue, R.mipmap.weahter_duoyun,
            R.mipmap.weahter_duoyun, R.mipmap.weather_yu, R.mipmap.weather_qing), icons)
        // A null result with code 1802 posts a toast. The idle pass runs it, and its text carries
        // the code.
        page.onWeatherLiveSearched(null, 1802)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("天气查询失败(1802)", ShadowToast.getTextOfLatestToast())
    }
}
