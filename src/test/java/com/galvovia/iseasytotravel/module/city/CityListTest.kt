/*
 * Tests CityListFragment, the city picker. One test covers picking a city, which finishes the
 * activity with that city as its result. The other covers the sorted list, the section letters,
 * the side letter bar and the search. Before each test the fine location permission is granted and
 * standin.location is set to a fix the first test expects to resolve to 广州市. After each test the
 * fix is cleared and Koin is stopped, so later tests start without either.
 */
package com.galvovia.iseasytotravel.module.city

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import adapter.CityListAdapter
import com.galvovia.iseasytotravel.data.net.response.rtbus.city.CityResult
import com.galvovia.iseasytotravel.module.idleUntil
import com.galvovia.iseasytotravel.module.openPage
import com.galvovia.iseasytotravel.module.Pages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityListTest {
    @Before
    fun locate() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("standin.location", "23.1291,113.2644")
    }

    @After
    fun stop() {
        System.clearProperty("standin.location")
        stopKoin()
    }

    private fun open() = openPage<CityListFragment>(Pages.intent(CityListFragment::class))

    @Test
    fun aPickedCityComesBackAfterTheRewardVideo() {
        val page = open()
        idleUntil { page.mViewBinding.locationCityNameTv.text.toString() == "广州市" }
        val list = page.mViewBinding.listviewAllCity
        // Position 3 is 上海市, following the order checked in the other test (热门, 北京市, 广州市, 上海市).
        // getView with no convertView builds the row directly, so the list need not be laid out
        // before the click.
        list.adapter.getView(3, null, list).performClick()
        val activity = page.requireActivity()
        // The activity finishes only after the pick is handled. Its result carries RESULT_OK and
        // the city name under intent_city_name.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("上海市", shadowOf(activity).resultIntent.getStringExtra("intent_city_name"))
    }

    @Test
    fun citiesAreSortedByPinyinUnderTheirLettersAndSearchable() {
        val page = open()
        val adapter = page.mViewBinding.listviewAllCity.adapter as CityListAdapter
        assertEquals(listOf("热门", "北京市", "广州市", "上海市"), adapter.cities.map { it.name })
        assertEquals(listOf("热门", "B", "G", "S"), adapter.sectionLetters.toList())
        assertEquals(listOf("北京市", "广州市", "上海市"), adapter.hotCities.map { it.name })

        val bar = page.mViewBinding.sideLetterBar
        // The bar is laid out by hand because the page was never measured. A touch at y 195 of 270
        // must select S and show the overlay, and lifting the touch hides the overlay.
        bar.layout(0, 0, 40, 270)
        val time = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 195f, 0))
        assertEquals("S", page.mViewBinding.tvLetterOverlay.text.toString())
        assertEquals(View.VISIBLE, page.mViewBinding.tvLetterOverlay.visibility)
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 20f, 195f, 0))
        assertEquals(View.GONE, page.mViewBinding.tvLetterOverlay.visibility)

        val results = page.mViewBinding.listviewSearchCity
        // Reads the result adapter right after setText, so the test relies on the filter running
        // synchronously when the text changes.
        fun search(text: String) = page.mViewBinding.etSearch.setText(text).let { (0 until results.adapter.count).map { (results.adapter.getItem(it) as CityResult).name } }
        // Matches by pinyin (shang) and by a character of the name (州). An empty text empties the
        // result list and hides it.
        assertEquals(listOf("上海市"), search("shang"))
        assertEquals(listOf("广州市"), search("州"))
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(emptyList<String>(), search(""))
        assertEquals(View.GONE, results.visibility)
    }
}
