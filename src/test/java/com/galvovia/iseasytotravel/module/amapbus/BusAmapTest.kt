/*
 * Tests BusAmapFragment, the real-time line page, in two ways. The first test reaches the page
 * from a line search, so it opens from the very intent the search page starts. The second builds a
 * page for a line the server does not know and feeds it RtBus values through show(), which sets
 * the view model's rtBus, calls onRtBusChanged directly and reads back the two arrival texts.
 * ServerStandIn is started before each test and Koin is stopped after it.
 */
package com.galvovia.iseasytotravel.module.amapbus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.amap.api.maps.model.LatLng
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.BusesRes
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.RtBus
import com.galvovia.iseasytotravel.data.net.response.rtbus.StationsRes
import com.galvovia.iseasytotravel.module.busline.BusLineFragment
import com.galvovia.iseasytotravel.module.idleUntil
import com.galvovia.iseasytotravel.module.openPage
import com.galvovia.iseasytotravel.module.Pages
import com.galvovia.iseasytotravel.module.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.ServerStandIn
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class BusAmapTest {
    @Before
    fun startServer() {
        ServerStandIn.start(0)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aFoundLineOpensItsMapWithTheStationWhereTheUserStands() {
        val search = openPage<BusLineFragment>(
            Pages.intent(BusLineFragment::class)
                .putExtra("intent_lu_xian_bus_params", CityList("北京市", "2"))
                .putExtra("intent_lu_xian_bus_lng", LatLng(39.9079, 116.402))
        )
        search.mViewBinding.etSearch.setText("52")
        search.mViewBinding.tvSearch.performClick()
        idleUntil { search.mViewBinding.rvResult.adapter!!.itemCount == 2 }
        search.mViewBinding.rvResult.row(0).performClick()

        // nextStartedActivity takes the intent the row click started. openPage builds
        // ContainerActivity from it, so the map page gets the same extras the search page put in.
        val page = openPage<BusAmapFragment>(shadowOf(search.requireActivity()).nextStartedActivity)
        idleUntil { page.mViewModel.rtBus.value != null }
        // Index 4 is the fifth station. Row 4 of the seven-row strip must show the arrived marker
        // and row 3 must not.
        assertEquals(4, page.mViewModel.currentStationIndex)
        assertEquals("当前站点:天安门东", page.mViewBinding.busCurrentStation.text.toString())
        val strip = page.mViewBinding.busStationsRv
        assertEquals(7, strip.adapter!!.itemCount)
        assertEquals(View.VISIBLE, strip.row(4).findViewById<View>(R.id.arrviedStationIv).visibility)
        assertEquals(View.GONE, strip.row(3).findViewById<View>(R.id.arrviedStationIv).visibility)
    }

    /** A map page whose user stands at the third of five stations (its own line is unknown to the server). */
    private fun openAtThirdStation(): BusAmapFragment {
        // Location 31.0,121.03 lies on the third of the stations line() builds, which sit at
        // longitudes 121.01 to 121.05 on latitude 31.0, so station 3 becomes the user's station.
        val intent = BusAmapFragment.newIntent(RuntimeEnvironment.getApplication(), BusCollect("", "", "0_0", "", ""))
            .putExtra("intent_lu_xian_bus_lng", LatLng(31.0, 121.03))
        return openPage(intent)
    }

    /**
     * Builds a five-station line named 站1 to 站5 with service hours first to last, plus one bus for
     * each vararg entry. That entry is the bus's dis_stat, the station it is at, as the check on
     * busView below shows.
     */
    private fun line(first: LocalTime, last: LocalTime, vararg busStations: Int) = RtBus(
        "0", "000", RtBus.Returl(
            RtBus.LineInfo("0_1", first.toString(), last.toString()),
            (1..5).map { StationsRes("站$it", "121.0$it;31.0") },
            busStations.map { BusesRes("b$it", null, 100, it) }
        )
    )

    /**
     * rtBus is set before onRtBusChanged runs, so the view model and the handler hold the same
     * value. The result pairs the current text with the next text.
     */
    private fun BusAmapFragment.show(bus: RtBus): Pair<String, String> {
        mViewModel.rtBus.value = bus
        onRtBusChanged(bus)
        return mViewBinding.busCurrentRealTime.text.toString() to mViewBinding.busNextRealTime.text.toString()
    }

    @Test
    fun arrivalTextsFollowTheNearestBusesAndTheServiceHours() {
        val page = openAtThirdStation()
        val allDay = LocalTime.MIN to LocalTime.of(23, 59, 59)
        // User at station 3, buses at 3, 2 and 5. The bus at 3 gives the arrived text. The next
        // text must end in 1站, which comes from the bus at 2, one station before the user.
        val (arrived, next) = page.show(line(allDay.first, allDay.second, 3, 2, 5))
        assertEquals("车已到达", arrived)
        assertEquals(true, Regex("[1-3]分钟•1站").matches(next))
        // A lone bus at 2 gives 即将到站 with no next bus. A lone bus at 3 gives the arrived text, and
        // a lone bus at 4, past the user, gives 未发车.
        assertEquals("即将到站" to "未发车", page.show(line(allDay.first, allDay.second, 2)))
        assertEquals("车已到达" to "未发车", page.show(line(allDay.first, allDay.second, 3)))
        assertEquals("未发车", page.show(line(allDay.first, allDay.second, 4)).first)
        val now = LocalTime.now()
        // Service hours one to two hours ahead of now put the current time outside them, so both
        // texts become 已停运 even though a bus is on the line.
        assertEquals("已停运" to "已停运", page.show(line(now.plusHours(1), now.plusHours(2), 2)))
        assertEquals("站3", page.mViewBinding.busCurrentStation.text.toString().removePrefix("当前站点:"))

        val busView = page.mViewBinding.busView
        // After the last show, the bus view holds only the bus at station 2. Drawing it into an
        // 800×100 bitmap runs its drawing code with that data.
        assertEquals(listOf(2), busView.mBusesRes!!.map { it.dis_stat })
        busView.draw(Canvas(Bitmap.createBitmap(800, 100, Bitmap.Config.ARGB_8888)))

        // With no stations and no buses, both texts fall back to 未发车 and the station label keeps
        // only its prefix.
        val noStationsNorBuses = RtBus("0", "000", RtBus.Returl(RtBus.LineInfo("0_1", allDay.first.toString(), allDay.second.toString()), emptyList(), emptyList()))
        assertEquals("未发车" to "未发车", page.show(noStationsNorBuses))
        assertEquals("当前站点:", page.mViewBinding.busCurrentStation.text.toString())
    }
}
