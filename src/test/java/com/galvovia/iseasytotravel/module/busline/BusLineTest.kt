/*
 * Tests BusLineFragment, the line search page for Beijing: the result list, the reason text, the
 * history of opened lines and the collect boxes on both lists. Each test gets a fresh
 * ServerStandIn and empty Room and LitePal stores, so every count starts at zero. open() builds
 * the page with the city and location extras, and search() types the keywords and clicks the
 * search button. The last test points the bus URL property at a local HttpServer that plays three
 * scripted replies, and puts the property back in finally.
 */
package com.galvovia.iseasytotravel.module.busline

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.HistoryBusLineBean
import com.galvovia.iseasytotravel.data.database.RoomManager
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment
import com.galvovia.iseasytotravel.module.idleFor
import com.galvovia.iseasytotravel.module.idleUntil
import com.galvovia.iseasytotravel.module.openPage
import com.galvovia.iseasytotravel.module.Pages
import com.galvovia.iseasytotravel.module.row
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.util.SimpleHttpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.ServerStandIn
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BusLineTest {
    @Before
    fun startServer() {
        ServerStandIn.start(0)
        // Clearing both stores here makes the history and collect counts asserted below start from
        // zero in every test.
        RoomManager.getInstance().clearAllTables()
        LitePal.deleteAll(HistoryBusLineBean::class.java)
    }

    @After
    fun stop() = stopKoin()

    /** The search page of Beijing, as a page of the app would open it. */
    private fun open(): BusLineFragment = openPage(
        Pages.intent(BusLineFragment::class)
            .putExtra("intent_lu_xian_bus_params", CityList("北京市", "2"))
            .putExtra("intent_lu_xian_bus_lng", LatLng(39.9079, 116.402))
    )

    private fun BusLineFragment.search(keywords: String) {
        mViewBinding.etSearch.setText(keywords)
        mViewBinding.tvSearch.performClick()
    }

    @Test
    fun searchListsTheLinesOrTheServersReason() {
        val page = open()
        page.search("52")
        // The test expects two result rows for 52, and row 0 must be the 北京西站 to 北京站口东 direction.
        idleUntil { page.mViewBinding.rvResult.adapter!!.itemCount == 2 }
        val row = page.mViewBinding.rvResult.row(0)
        assertEquals("52路(北京西站-北京站口东)", row.findViewById<TextView>(R.id.tvLineName).text.toString())
        // Waits for the reason to show and the list to empty together, since either one alone
        // could still be left over from the search for 52.
        page.search("999")
        idleUntil {
            page.mViewBinding.tvReason.visibility == View.VISIBLE && page.mViewBinding.rvResult.adapter!!.itemCount == 0
        }
        assertEquals("暂无相关结果，或关键词有误", page.mViewBinding.tvReason.text.toString())
    }

    @Test
    fun anOpenedLineStaysInTheHistoryUntilCleared() {
        val page = open()
        page.search("113")
        idleUntil { page.mViewBinding.rvResult.adapter!!.itemCount == 2 }
        // Row 1 is the second 113 direction. Its click starts BusAmapFragment in ContainerActivity
        // and stores the line in the LitePal history, and both are checked right after the click
        // without idling.
        page.mViewBinding.rvResult.row(1).performClick()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(BusAmapFragment::class.java.name, started.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("110100113_1", started.getParcelableExtra<LuXianBusRes>("intent_out_rt_bus")!!.bus_linestrid)
        assertEquals(listOf("110100113_1"), LitePal.findAll(HistoryBusLineBean::class.java).map { it.bus_linestrid })
        assertEquals(View.VISIBLE, page.mViewBinding.llHistory.visibility)
        // The history list fills later than the stored row, so only this check waits.
        idleUntil { page.mViewBinding.rvHistory.adapter!!.itemCount == 1 }
        // Clearing deletes the stored history and hides the panel at once, and both are asserted
        // without idling.
        page.mViewBinding.tvClear.performClick()
        assertEquals(0, LitePal.findAll(HistoryBusLineBean::class.java).size)
        assertEquals(View.GONE, page.mViewBinding.llHistory.visibility)
    }

    @Test
    fun theCollectBoxesOfResultsAndHistoryAddAndRemoveTheLine() {
        val dao = RoomManager.getInstance().busCollectDao
        val page = open()
        page.search("52")
        idleUntil { page.mViewBinding.rvResult.adapter!!.itemCount == 2 }
        val box = page.mViewBinding.rvResult.row(0).findViewById<CheckBox>(R.id.clickCollect)
        // Gives the box time to get its listener, as idleFor describes, so the click reaches it.
        idleFor(300)
        box.performClick()
        // Checking stores one collect whose start station is 北京西站. The second click removes it
        // again.
        idleUntil { dao.findCountCollectByLine("110100052_0") == 1 }
        assertEquals("北京西站", dao.findAllCollectByLine("110100052_0").single().bus_stastan)
        box.performClick()
        idleUntil { dao.findCountCollectByLine("110100052_0") == 0 }

        page.mViewBinding.rvResult.row(0).performClick()
        idleUntil { page.mViewBinding.rvHistory.adapter!!.itemCount == 1 }
        val historyBox = page.mViewBinding.rvHistory.row(0).findViewById<CheckBox>(R.id.clickCollect)
        assertEquals(false, historyBox.isChecked)
        historyBox.performClick()
        idleUntil { dao.findCountCollectByLine("110100052_0") == 1 }
        historyBox.performClick()
        idleUntil { dao.findCountCollectByLine("110100052_0") == 0 }
    }

    @Test
    fun failedSearchesShowTheReasonOnceWithoutRetrying() {
        // One scripted reply per search: return codes 004 and 005 in a 200 body, then an HTTP 500
        // sent with length -1, which means no body. InetSocketAddress port 0 lets the system pick
        // a free port.
        val answers = ArrayDeque(listOf("004", "005", "500"))
        var requests = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                requests++
                val code = answers.removeFirst()
                val body = """{"error_code":"1","return_code":"$code"}""".toByteArray()
                if (code == "500") ex.sendResponseHeaders(500, -1) else ex.sendResponseHeaders(200, body.size.toLong())
                if (code != "500") ex.responseBody.write(body)
                ex.close()
            }
            start()
        }
        // The old value is saved and restored in finally, so later tests in this JVM use the
        // original bus URL.
        val busUrl = System.getProperty(SimpleHttpUtil.URL_KEY)
        System.setProperty(SimpleHttpUtil.URL_KEY, "http://127.0.0.1:${server.address.port}/bus/api")
        try {
            val page = open()
            val reason = page.mViewBinding.tvReason
            page.search("52")
            idleUntil { reason.text.toString() == "路线信息有误" }
            page.search("52")
            idleUntil { reason.text.toString() == "站点信息有误" }
            page.search("52")
            idleUntil { reason.text.startsWith("httpCode: 500") }
            // The pause gives any extra request time to reach the server before the count is read.
            // Exactly three requests means each failure was shown once and none was retried.
            Thread.sleep(300)
            assertEquals(3, requests)
        } finally {
            server.stop(0)
            System.setProperty(SimpleHttpUtil.URL_KEY, busUrl)
        }
    }
}
