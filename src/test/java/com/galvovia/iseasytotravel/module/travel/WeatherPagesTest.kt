/*
 * Exercises the weather and temperature tools and their city pages, each hosted in
 * ContainerActivity and named by its FRAGMENT extra. Each test starts ServerStandIn and works
 * against process-wide state. CityCache holds the current city and the loaded forecasts,
 * CityCodeManager the weather cities and the selection, and LocalCityStore the temperature cities.
 * Location depends on LocationHelper2's switch and the standin.location property. The helpers find
 * views by their text, click the nearest clickable ancestor, and wait with idleUntil for replies
 * that arrive later. Expected numbers are read back from CityCache, so checks follow whatever data
 * the server returns.
 */
package com.galvovia.iseasytotravel.module.travel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.Pages.idle
import com.galvovia.iseasytotravel.module.Pages.idleUntil
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.base.LocalCityStore
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.util.LocationHelper2
import com.welsalia.base.util.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.ServerStandIn
import kotlin.reflect.KClass

/** The weather tool, the temperature tool and their city screens, opened as ActivityRouter opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class WeatherPagesTest {
    @Before
    fun setUp() {
        // Every test begins with no current city, the location switch off and no location property
        // set.
        ServerStandIn.start(0)
        CityCache.currentPca = null
        LocationHelper2.locationSwitchOn = false
        System.clearProperty("standin.location")
    }

    @After
    fun tearDown() {
        stopKoin()
        // grantLocation sets this system property; it is cleared again so later tests in the same
        // JVM do not see a location.
        System.clearProperty("standin.location")
    }

    /**
     * Only name, code and isLocal are set; every other PcaCode field keeps its default.
     */
    private fun city(name: String, code: String, local: Boolean = false) = PcaCode().apply {
        this.name = name
        this.code = code
        isLocal = local
    }

    /**
     * setup() carries the activity through create, start and resume. idle() then lets posted work
     * run before the activity is returned.
     */
    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Extras are typed Serializable so each pair uses putExtra(String, Serializable). The picker
     * test passes a province as cityBean this way.
     */
    private fun intent(page: KClass<out Fragment>, vararg extras: Pair<String, java.io.Serializable>) =
        Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, page.java.name)
            .apply { extras.forEach { putExtra(it.first, it.second) } }

    private fun open(page: KClass<out Fragment>, vararg extras: Pair<String, java.io.Serializable>) = open(intent(page, *extras))

    /**
     * The cast is unchecked; a wrong type argument fails only where the caller first uses the
     * fragment as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> FragmentActivity.page() = supportFragmentManager.findFragmentById(android.R.id.content) as F

    /**
     * Only shown views count, visited depth first. Each TextView, including an EditText, adds its
     * one string, and a hidden parent hides its whole subtree.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Unlike texts, find ignores visibility and returns the first exact match in depth-first
     * order.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * A label usually sits inside a clickable row, so the climb goes up to the first ancestor with
     * a click listener. The text must exist, or !! throws. If no ancestor is clickable, the climb
     * passes the decor view, whose parent is not a View, and the cast fails.
     */
    private fun FragmentActivity.tap(text: String) {
        var view = window.decorView.find(text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * Each row gives its first shown text, the city name in these lists. A row with no shown text
     * makes first() throw.
     */
    private fun RecyclerView.rowTexts() = (0 until childCount).map { getChildAt(it).texts().first() }

    private fun FragmentActivity.startedPage() = shadowOf(this).nextStartedActivity?.getStringExtra(ContainerActivity.FRAGMENT)

    /**
     * The location check needs three things: the permissions granted, a "lat,lng" string in
     * standin.location, and the app's switch on. The locating test shows the toast given while the
     * switch is off.
     */
    private fun grantLocation(latLng: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("standin.location", latLng)
        LocationHelper2.locationSwitchOn = true
    }

    /** The intent the travel tab's [tile] starts, from the app's launcher on. */
    private fun fromTravelTab(tile: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // The launcher activity starts the next activity only after a delay; 3 s of idling lets
        // that start happen.
        idle(3000)
        val next = shadowOf(splash).nextStartedActivity
        // The main activity is built from the launcher's intent and cast to FragmentActivity so
        // tap can search its window.
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get() as FragmentActivity
        idle()
        main.tap("出行")
        // The tile is tapped after switching to the 出行 tab. The returned intent is not opened, so
        // each caller picks open or a controller.
        main.tap(tile)
        return shadowOf(main).nextStartedActivity
    }

    /** The air index line of the city last loaded. */
    private fun indexText() = CityCache.weatherIndexValue?.run { "PM2.5 $pm2p5  PM10 $pm10  NO₂ $no2  SO₂ $so2  CO $co  O₃ $o3" }

    /** The life indices' lines of the city last loaded. */
    private fun lifeText() = CityCache.liveWeatherValue?.joinToString("\n") { it.name + " " + it.category }

    @Test
    fun weatherPageShowsTheCitysHoursAndDaysWithOneChart() {
        val activity = open(fromTravelTab("天气"))
        val page = activity.page<WeatherFragment>()
        val days = page.mViewBinding.recyclerViewDay15
        // The hourly list must reach 24 items and the daily list 15.
        idleUntil { page.mViewBinding.recyclerViewHour24.adapter?.itemCount == 24 && days.adapter?.itemCount == 15 }
        // The air quality, air index and life indices come by their own requests and may land after the lists.
        idleUntil {
            val shown = page.requireView().texts()
            shown.any { it.startsWith("空气质量 ") } && indexText() in shown && lifeText() in shown
        }
        val texts = page.requireView().texts()
        // With currentPca cleared in setUp, the page titles itself 北京市.
        assertTrue(texts.contains("北京市 ▾"))
        val hours = CityCache.hourlyList!!.map { it.temp.toInt() }
        // The range line uses the integer min and max of CityCache.hourlyList. For example,
        // temperatures 3, -2 and 5 give 最低 -2°  最高 5°.
        assertTrue(texts.contains("最低 ${hours.min()}°  最高 ${hours.max()}°"))
        assertTrue(texts.any { it.startsWith("空气质量 ") })
        assertTrue(texts.contains(indexText()!!))
        assertTrue(texts.contains(lifeText()!!))
        // Posting the same daily list again must not add a second chart decoration; exactly one
        // stays.
        page.mViewModel.dailyForecasts.value = CityCache.day15List
        idle()
        assertEquals(1, days.itemDecorationCount)
        // Tapping the city title opens WeatherCityManageFragment.
        activity.tap("北京市 ▾")
        assertEquals(WeatherCityManageFragment::class.java.name, activity.startedPage())
    }

    @Test
    fun aFailedRequestShowsItsToastAndKeepsTheShownValues() {
        // A WeatherVm is used without a page. changeSelectIndex(false) starts an update for the
        // selected city, and the first update must fill the hourly list and an AQI.
        val vm = WeatherVm(RuntimeEnvironment.getApplication())
        vm.changeSelectIndex(false)
        idleUntil { vm.hourlyForecasts.value != null && vm.airQuality.value?.aqi?.isNotEmpty() == true }
        val hours = vm.hourlyForecasts.value
        // Code 999999 is selected for the second update.
        CityCodeManager.select(city("无名", "999999"))
        vm.changeSelectIndex(false)
        // Every request of the update fails; waiting for all six toasts keeps a late one out of the next test.
        idleUntil { listOf("24小时天气", "空气质量", "空气指数", "15天天气", "30天天气", "生活指数").all { ShadowToast.showedToast("获取${it}出错") } }
        // After the failures the earlier hourly list is still posted, and
        // CityCache.needHour24Request is true.
        assertEquals(hours, vm.hourlyForecasts.value)
        assertTrue(CityCache.needHour24Request)
    }

    @Test
    fun hourlyMinimumAndMaximumCountUnreadableTemperaturesAsZero() {
        CityCache.currentPca = city("北京市", "110000")
        // The hours are 3, -2 and x. With x read as 0, min(3, -2, 0) = -2 and max = 3, returned as
        // strings.
        CityCache.hourlyList = listOf("3", "-2", "x").map { com.galvovia.iseasytotravel.data.bean.Hour24(temp = it) }
        CityCache.hour24Current = CityCache.hourlyList!![0]
        // The CityCache fields are set by hand, so the result depends only on these three
        // temperatures.
        CityCache.refreshHourly = false
        val vm = WeatherVm(RuntimeEnvironment.getApplication())
        vm.loadTravelData()
        assertEquals("-2", vm.currentHour.value!!.minTemp)
        assertEquals("3", vm.currentHour.value!!.maxTemp)
    }

    @Test
    fun savedCitiesAndTheChoiceSurviveARestart() {
        CityCodeManager.select(city("广州市", "440100"))
        LocalCityStore.insert(city("上海市", "310100", true))
        // A new Application on the same base context is put into AppEx.mContext, as after a
        // restart. The selection, the single saved code and the local flag must all still hold.
        val restarted = object : android.app.Application() {
            init {
                attachBaseContext(RuntimeEnvironment.getApplication())
            }
        }
        app.data.AppEx.mContext = restarted
        assertEquals("440100", CityCodeManager.selected!!.code)
        // Selecting a city also saves it, so 广州市 is the one weather city.
        assertEquals(listOf("440100"), CityCodeManager.cityCodes.map { it.code })
        assertTrue(LocalCityStore.cityList.single().isLocal)
    }

    @Test
    fun weatherCitiesListTheLocatedCityLastAndTemperatureCitiesFirst() {
        // Saved in the order located 天河区, then 上海市. The weather list shows the located city last,
        // while the temperature list below shows it first.
        CityCodeManager.save(city("天河区", "440106", true))
        CityCodeManager.save(city("上海市", "310100"))
        val weather = open(WeatherCityManageFragment::class).page<WeatherCityManageFragment>().mViewBinding.recyclerViewCity
        assertEquals(listOf("上海市", "天河区"), weather.rowTexts())
        LocalCityStore.insert(city("天河区", "440106", true))
        LocalCityStore.insert(city("上海市", "310100"))
        val temp = open(CityManageFragment::class).page<CityManageFragment>().mViewBinding.recyclerView
        assertEquals(listOf("天河区", "上海市"), temp.rowTexts())
    }

    @Test
    fun cityManagementDeletesLocatesAndPicksCities() {
        CityCodeManager.save(city("北京市", "110100"))
        CityCodeManager.save(city("广州市", "440100"))
        val activity = open(WeatherCityManageFragment::class)
        val list = activity.page<WeatherCityManageFragment>().mViewBinding.recyclerViewCity
        val row = list.getChildAt(0)
        // The delete button of the first row, 北京市, stays hidden until the row is clicked.
        assertFalse(row.findViewById<View>(com.galvovia.iseasytotravel.R.id.btnDel).isShown)
        row.performClick()
        idle()
        row.findViewById<View>(com.galvovia.iseasytotravel.R.id.btnDel).performClick()
        idle()
        assertEquals(listOf("440100"), CityCodeManager.cityCodes.map { it.code })
        assertEquals(listOf("广州市"), list.rowTexts())
        // Picking the remaining city selects it and closes the page.
        activity.tap("广州市")
        assertEquals("440100", CityCodeManager.selected!!.code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deletingACityThatIsNotListedFails() {
        CityCodeManager.save(city("北京市", "110100"))
        val activity = open(WeatherCityManageFragment::class)
        val page = activity.page<WeatherCityManageFragment>()
        val del = page.mViewBinding.recyclerViewCity.getChildAt(0).findViewById<View>(com.galvovia.iseasytotravel.R.id.btnDel)
        // The callback is called directly with a city that is not in the list. It must toast 删除失败
        // and leave the one saved city.
        TravelCallback(page, 0).onItemClick(del, del, city("上海市", "310100"), 0)
        idle()
        assertTrue(ShadowToast.showedToast("删除失败"))
        assertEquals(1, CityCodeManager.cityCodes.size)
    }

    @Test
    fun locatingTheLocatedCityNeedsTheMinePagesSwitch() {
        CityCodeManager.save(city("东城区", "110101", true))
        val activity = open(WeatherCityManageFragment::class)
        // The located city is refreshed first with the switch off, which only shows the toast.
        activity.tap("定位刷新")
        assertTrue(ShadowToast.showedToast("定位开关暂未打开，请去我的页面打开！"))
        // After granting, the refresh locates 23.1246,113.3613 as 440106. It replaces the located
        // entry, so the list has a single city shown by its full nameEx.
        grantLocation("23.1246,113.3613")
        activity.tap("定位刷新")
        idleUntil { ShadowToast.showedToast("刷新成功") }
        val located = CityCodeManager.cityCodes.single()
        assertEquals("440106", located.code)
        assertEquals("天河区·广州市·广东省", located.nameEx)
        assertEquals(listOf("天河区·广州市·广东省"), activity.page<WeatherCityManageFragment>().mViewBinding.recyclerViewCity.rowTexts())
    }

    @Test
    fun addCityListsHotCitiesAndTheLocatedOneAndAddsThePick() {
        grantLocation("31.2317,121.4846")
        val activity = open(AddCityFragment::class)
        val list = activity.page<AddCityFragment>().mViewBinding.recyclerView
        // Waits for the three hot cities in the list and for the located entry, shown as
        // 上海市上海市黄浦区.
        idleUntil { list.childCount == 3 && activity.window.decorView.find("上海市上海市黄浦区") != null }
        assertEquals(listOf("北京市", "上海市", "广州市"), list.rowTexts())
        // Picking a hot city adds it to LocalCityStore and closes the page.
        activity.tap("广州市")
        assertEquals(listOf("440100"), LocalCityStore.cityList.map { it.code })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun citySearchListsTipsAndAddsThePickedOne() {
        val activity = open(SearchCityFragment::class)
        val page = activity.page<SearchCityFragment>()
        (page.mViewBinding.searchLayout as ViewGroup).getChildAt(0).let { (it as EditText).setText("天河") }
        idleUntil { page.mViewBinding.recyclerView.childCount > 0 }
        activity.tap("天河区")
        // The picked tip is stored as a local city with code 440106, and CityManageFragment is
        // started.
        val added = LocalCityStore.cityList.single()
        assertEquals("440106", added.code)
        assertTrue(added.isLocal)
        assertEquals(CityManageFragment::class.java.name, activity.startedPage())
    }

    @Test
    fun aTipWithoutAdcodeIsRejected() {
        val activity = open(SearchCityFragment::class)
        // The Tip is built through its only declared constructor, made accessible, with blank text
        // fields and nulls.
        val tip = com.amap.api.services.help.Tip::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("某地", "", null, "", null) as com.amap.api.services.help.Tip
        // The click listener is called directly with that Tip.
        CityPickClickListener(activity.page<SearchCityFragment>(), 4).onItemClick(activity.window.decorView, activity.window.decorView, tip, 0)
        idle()
        // The tip is rejected with a toast, and nothing is stored.
        assertTrue(ShadowToast.showedToast("呀！找不到当前位置哦，请重新搜素。"))
        assertTrue(LocalCityStore.cityList.isEmpty())
    }

    @Test
    fun pickerListsCitiesAndOpensAProvincesCitiesToPickFrom() {
        // The picker gets as cityBean the province LocationHelper2.provinceOf finds for 广州市; the
        // !! requires one to be found.
        val picker = open(WeatherPrepoCityFragment::class, "cityBean" to LocationHelper2.provinceOf(city("广州市", "440100"))!!)
        val list = picker.page<WeatherPrepoCityFragment>().mViewBinding.recyclerView
        idleUntil { list.childCount == 3 }
        assertEquals(listOf("北京市", "上海市", "广州市"), list.rowTexts())
        // 本省全部城市 opens WeatherAllCityFragment, which lists only 广州市. Picking it selects 440100 and
        // starts WeatherCityManageFragment.
        picker.tap("本省全部城市")
        val all = open(shadowOf(picker).nextStartedActivity)
        assertEquals(listOf("广州市"), all.page<WeatherAllCityFragment>().mViewBinding.recyclerView.rowTexts())
        all.tap("广州市")
        assertEquals("440100", CityCodeManager.selected!!.code)
        assertEquals(WeatherCityManageFragment::class.java.name, all.startedPage())
    }

    @Test
    fun pickingACityInThePickerShowsItsWeather() {
        // Opened without cityBean, the picker still lists the three hot cities.
        val picker = open(WeatherPrepoCityFragment::class)
        val list = picker.page<WeatherPrepoCityFragment>().mViewBinding.recyclerView
        idleUntil { list.childCount == 3 }
        picker.tap("上海市")
        val next = shadowOf(picker).nextStartedActivity
        // Picking starts WeatherCurrentCityActivity directly rather than a ContainerActivity, and
        // the selection is already 310100 before that activity is built.
        assertEquals(WeatherCurrentCityActivity::class.java.name, next.component!!.className)
        val current = Robolectric.buildActivity(WeatherCurrentCityActivity::class.java, next).setup().get()
        assertEquals("310100", CityCodeManager.selected!!.code)
        // The new activity must show 上海市 in its title and the air index line of the city last
        // loaded.
        idleUntil { current.window.decorView.find("上海市 ▾") != null && indexText()?.let { current.window.decorView.find(it) } != null }
    }

    @Test
    fun temperaturePageShowsTodaysRangeAndTakesTheCityPickedInItsList() {
        // The controller is kept so the activity can be paused and resumed after the pick.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, fromTravelTab("温度")).setup()
        val activity = controller.get()
        // Waits until the hourly cache is filled and a 今日 line is shown.
        idleUntil { CityCache.hourlyList != null && activity.window.decorView.texts().any { it.startsWith("今日 ") } }
        val hours = CityCache.hourlyList!!.map { it.temp.toInt() }
        // The line shows the integer range of the hourly temperatures, for example 今日 -2° ~ 5°.
        assertNotNull(activity.window.decorView.find("今日 ${hours.min()}° ~ ${hours.max()}°"))
        // 上海市 is inserted before the list opens, so it has a row to tap.
        LocalCityStore.insert(city("上海市", "310100"))
        activity.tap("北京市 ▾")
        // The title opens CityManageFragment for a result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CityManageFragment::class.java.name, request.intent.getStringExtra(ContainerActivity.FRAGMENT))
        val cities = open(request.intent)
        cities.tap("上海市")
        // The picked city's result is handed back by hand to the activity that asked for it. A
        // pause and resume follow, after which the title reads 上海市 and 北京市 is gone.
        shadowOf(activity).receiveResult(request.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        controller.pause().resume()
        idleUntil { activity.window.decorView.find("上海市 ▾") != null }
        assertNull(activity.window.decorView.find("北京市 ▾"))
    }
}
