/*
 * Exercises the subway map head tab of the home screen and the screens around it: the station
 * picker, the no-city screen and the city select screen. Each test starts the local server and
 * sets the standin.location property. subway then starts MainActivity through Pages.startMain,
 * switches the home head tab to the subway page, and returns the controller together with the
 * HomeSubwayFragment. Asynchronous work such as locating and loading the weather is awaited with
 * idleUntil on the app's cityName or on the page's view model. Results of activities started for a
 * result are fed back by hand through Robolectric shadows.
 */
package com.galvovia.iseasytotravel.module.subway

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.module.home.HomeHeadTabFragment
import com.galvovia.iseasytotravel.module.Pages.grantLocation
import com.galvovia.iseasytotravel.module.Pages.idleUntil
import com.galvovia.iseasytotravel.module.Pages.startMain
import com.galvovia.iseasytotravel.module.Pages.texts
import com.galvovia.iseasytotravel.module.main.MainActivity
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The subway map page (the home tab's second head tab), the station picker, the no-city and the city select screens. */
@RunWith(RobolectricTestRunner::class)
class SubwayTabTest {
    /**
     * Read on every access, so it always reaches the view model of the current test's application.
     */
    private val city get() = MyApplication.getInstance().getAppViewModel().cityName

    @Before
    fun setUp() {
        standin.server.ServerStandIn.start(0)
        // The tests expect these coordinates to be located as "北京市". The property is cleared after
        // each test so that other test classes do not inherit it.
        System.setProperty("standin.location", "39.9086,116.46")
    }

    @After
    fun stopApp() {
        System.clearProperty("standin.location")
        stopKoin()
    }

    /**
     * grant is passed to startMain; false is used by the test that answers the permission request
     * itself. The cast throws if the SUBWAY tag does not hold a HomeSubwayFragment.
     */
    private fun subway(grant: Boolean = true): Pair<ActivityController<MainActivity>, HomeSubwayFragment> {
        val main = startMain(grant)
        val head = main.get().tabHome.childFragmentManager.fragments.first { it is HomeHeadTabFragment } as HomeHeadTabFragment
        // Clicking this view switches the head tab, and the subway fragment can be found by its
        // tag only after the looper has run.
        head.mViewBinding.bottomLocationActv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main to head.childFragmentManager.findFragmentByTag(HomeHeadTabFragment.SUBWAY) as HomeSubwayFragment
    }

    /**
     * Also matches an empty TextView by its hint, so an input showing only a placeholder can be
     * clicked by that text. Like the other recursive searches, it throws when nothing matches
     * anywhere.
     */
    private fun withText(view: View, text: String): View = if (view is TextView && (view.text == text || view.text.isEmpty() && view.hint == text)) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { withText((view as ViewGroup).getChildAt(it), text) }.getOrNull() }

    private fun laidOut(view: RecyclerView) = view.apply {
        // An exact 1080 px width and up to 8000 px height, so the rows a test looks for are
        // attached children that texts() and withText can reach.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun theMapLoadsTheStandInPageAndIsPointedAtTheLocatedCity() {
        val (_, page) = subway()
        val web = shadowOf(page.webView)
        idleUntil { city.value == "北京市" }
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.matches(Regex("http://127\\.0\\.0\\.1:\\d+/share/rail/index\\.html")))
        assertTrue(web.getJavascriptInterface("subwayMap") is HomeSubwayFragment.WebEventBridge)
        // The city is passed without its trailing "市". Replacing the last script with "0" and then
        // finishing the page shows that onPageFinished sends initSubway again.
        assertEquals("javascript:initSubway(\"北京\")", web.lastEvaluatedJavascript)
        page.webView.evaluateJavascript("0", null)
        web.webViewClient.onPageFinished(page.webView, web.lastLoadedUrl)
        assertEquals("javascript:initSubway(\"北京\")", web.lastEvaluatedJavascript)
    }

    @Test
    fun stationsPickedOnThePageDrawTheRouteOnlyOnceBothAreSet() {
        val (_, page) = subway()
        idleUntil { city.value == "北京市" }
        val web = shadowOf(page.webView)
        val bridge = web.getJavascriptInterface("subwayMap") as HomeSubwayFragment.WebEventBridge
        bridge.androidSetStart("西单")
        shadowOf(Looper.getMainLooper()).idle()
        // With only a start set, no setDrct script is sent.
        assertFalse(web.lastEvaluatedJavascript.startsWith("javascript:setDrct"))
        bridge.androidSetEnd("国贸")
        shadowOf(Looper.getMainLooper()).idle()
        // Once the end is set as well, the route is drawn with both names inside template
        // literals.
        assertEquals("javascript:setDrct(`西单`,`国贸`)", web.lastEvaluatedJavascript)
        assertEquals(true, page.subwayViewModel.routeShown.value)
        assertTrue(page.mViewBinding.root.texts().containsAll(listOf("西单", "国贸")))
    }

    @Test
    fun theHeaderShowsTheLiveWeatherOfTheCity() {
        val (_, page) = subway()
        idleUntil { page.subwayViewModel.hintText.value!!.isNotEmpty() }
        val vm = page.subwayViewModel
        // The header must show selectedStation followed by a degree sign, hintText and the city,
        // and the icon must be built from the resource id held in selectedIndex.
        assertTrue(page.mViewBinding.dayWeatherLeftLl.texts().containsAll(listOf("${vm.selectedStation.value}°", vm.hintText.value, "北京市")))
        assertEquals(vm.selectedIndex.value, shadowOf(page.mViewBinding.weatherIconQmui.drawable).createdFromResId)
    }

    @Test
    fun afterTheInterstitialTheRewardPinOfferPlaysTheVideoOrOpensVip() {
        val (main, page) = subway()
        val offer = { page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().firstOrNull { it.isAdded } }
        // The offer appears only after asynchronous work, so the test waits for an added dialog
        // instead of idling once.
        idleUntil { offer() != null }
        assertEquals(View.VISIBLE, page.mViewBinding.ivVip.visibility)
        withText(offer()!!.requireView(), "观看视频").performClick()
        // Watching the video dismisses the offer and shows a separate dialog whose texts include
        // the expected ad label.
        idleUntil { ShadowDialog.getShownDialogs().any { "广告 YOUR_REWARD_PLACEMENT_ID" in it.window!!.decorView.texts() } }
        assertEquals(null, offer())
        // Calling initData again brings the offer back so the other choice can be tried.
        page.initData()
        idleUntil { offer() != null }
        withText(offer()!!.requireView(), "开通VIP").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, offer())
        // Choosing VIP dismisses the offer and starts ContainerActivity with VipFragment.
        assertEquals(VipFragment::class.java.name, shadowOf(main.get()).nextStartedActivity.getStringExtra(ContainerActivity.FRAGMENT))
    }

    @Test
    fun thePickedStationBecomesTheStartOrTheEnd() {
        val (main, page) = subway()
        idleUntil { city.value == "北京市" }
        withText(page.mViewBinding.root, "选择终点").performClick()
        // Clicking the end field starts the picker for a result. The same intent is used both to
        // build the picker and to hand its result back.
        val ask = shadowOf(main.get()).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(StationInputActivity::class.java, ask).setup().get()
        val rows = laidOut(picker.mViewBinding.rvStation)
        // The picker lists 18 stations for the city.
        assertEquals(18, rows.adapter!!.itemCount)
        withText(rows, "国贸").performClick()
        assertTrue(picker.isFinishing)
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are delivered to the main activity by hand.
        shadowOf(main.get()).receiveResult(ask, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("国贸", page.subwayViewModel.endStation.value)
        // Only the end is set; the start stays null.
        assertEquals(null, page.subwayViewModel.startStation.value)
    }

    @Test
    fun aDeniedPermissionOpensTheNoCityScreen() {
        val (main, _) = subway(grant = false)
        val ask = shadowOf(main.get()).lastRequestedPermission
        // Every requested permission is answered as denied.
        main.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoCityActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        // The app city still reads "北京市" after the denial.
        assertEquals("北京市", city.value)
    }

    @Test
    fun theNoCityScreenLocatesOrHandsOverToTheCitySelectScreen() {
        grantLocation()
        val noCity = Robolectric.buildActivity(NoCityActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, noCity.mViewBinding.ivVip.visibility)
        noCity.mViewBinding.ivVip.performClick()
        // The VIP icon on the no-city screen opens VipFragment inside ContainerActivity.
        assertEquals(VipFragment::class.java.name, shadowOf(noCity).nextStartedActivity.getStringExtra(ContainerActivity.FRAGMENT))
        noCity.mViewBinding.sbtGetCity.performClick()
        // Locating is asynchronous, and the screen finishes once a city has been found.
        idleUntil { noCity.isFinishing }
        assertEquals("北京市", city.value)
        // A second instance is built because the first one has already finished.
        val byHand = Robolectric.buildActivity(NoCityActivity::class.java).setup().get()
        withText(byHand.mViewBinding.root, "手动选择城市").performClick()
        assertEquals(CitySelectActivity::class.java.name, shadowOf(byHand).nextStartedActivity.component!!.className)
        // Handing over to manual selection starts CitySelectActivity and closes the no-city
        // screen.
        assertTrue(byHand.isFinishing)
    }

    @Test
    fun theCitySelectScreenLocatesAndAPickSetsTheAppCity() {
        grantLocation()
        val select = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        idleUntil { select.citySelectViewModel.city.value != null }
        assertTrue(select.mViewBinding.root.texts().contains("当前定位：北京市"))
        val rows = laidOut(select.mViewBinding.rvCity)
        // The city list holds exactly these three entries, in this order.
        assertEquals(listOf("北京市", "上海市", "广州市"), rows.texts())
        withText(rows, "上海市").performClick()
        assertEquals("上海市", city.value)
        assertTrue(select.isFinishing)
    }
}
