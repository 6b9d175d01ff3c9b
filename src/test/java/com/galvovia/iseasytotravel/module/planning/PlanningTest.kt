/*
 * Covers the route-planning pages, which pass the chosen start and end through the shared
 * AppConfig fields and keep searches in two LitePal tables. setUp empties both tables, clears
 * every AppConfig field a test writes and sets the app city, so each test starts from the same
 * state. Pages are opened through Pages.open or an ActivityController. The activity a page starts
 * is opened with next, and list rows are reached with row after a forced layout.
 */
package com.galvovia.iseasytotravel.module.planning

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.HistoryAddressBean
import com.galvovia.iseasytotravel.data.bean.HistoryPlanningBean
import com.galvovia.iseasytotravel.module.Pages.open
import com.welsalia.base.util.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlanningTest {
    /**
     * Comma-separated coordinates in the same form that the AppConfig *Imlgn fields and the
     * history beans hold, so the tests can compare them as plain strings.
     */
    private val tiananmen = "116.3915,39.9033"
    private val guomao = "116.4594,39.9096"

    @Before
    fun setUp() {
        MyApplication.getInstance().getAppViewModel().cityName.value = "北京市"
        LitePal.deleteAll(HistoryPlanningBean::class.java)
        LitePal.deleteAll(HistoryAddressBean::class.java)
        AppConfig.apply { startAddress = null; endAddress = null; startImlgn = null; endImlgn = null; isEditingEnd = false }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call opens the next
     * activity the receiver started.
     */
    private fun FragmentActivity.next() = open(shadowOf(this).nextStartedActivity)

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, and the fixed 1000 by 2000 layout makes the
     * RecyclerView attach its rows. getChildAt(i) is the i-th attached row, which is adapter
     * position i only while nothing is scrolled.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return getChildAt(i)
    }

    @Test
    fun inputSearchPicksTheStartAndGoesBack() {
        // The controller is kept so the planning page can be paused and resumed after the input
        // page returns.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java,
            Intent().putExtra(ContainerActivity.FRAGMENT, PlanningFragment::class.java.name)).setup()
        val planning = controller.get()
        planning.findViewById<View>(R.id.tvStart).performClick()
        val input = planning.next()
        input.findViewById<TextView>(R.id.inputContentEt).text = "天安门"
        input.findViewById<View>(R.id.searchResultBtn).performClick()
        // The search result is delivered through the main looper; once it arrives the search
        // button reads "取消".
        ShadowLooper.idleMainLooper()
        assertEquals("取消", input.text(R.id.searchResultBtn))
        val row = input.findViewById<RecyclerView>(R.id.recyclerViewSearch).row(0)
        assertTrue(row.findViewById<TextView>(R.id.tvAddress).text.startsWith("天安门"))
        row.performClick()
        assertTrue(input.isFinishing)
        assertEquals("天安门广场", AppConfig.startAddress)
        assertEquals(tiananmen, AppConfig.startImlgn)
        assertEquals(listOf("天安门广场"), LitePal.findAll(HistoryAddressBean::class.java).map { it.address })
        // The start label is checked only after a pause and resume, when the planning page is
        // expected to have read AppConfig again.
        controller.pause().resume()
        assertEquals("天安门广场", planning.text(R.id.tvStart))
    }

    @Test
    fun theSamePlaceIsRefusedForBothEnds() {
        // The history row has the same address as the start, while startImlgn stays null, so the
        // refusal cannot depend on matching coordinates and rests on the address.
        HistoryAddressBean().apply { address = "天安门广场"; imlgn = tiananmen }.save()
        AppConfig.startAddress = "天安门广场"
        AppConfig.isEditingEnd = true
        val input = open(InputFragment::class)
        assertEquals("请输入终点", input.findViewById<TextView>(R.id.inputContentEt).hint.toString())
        input.findViewById<RecyclerView>(R.id.recyclerViewHistory).row(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("起点和终点不能相同", ShadowToast.getTextOfLatestToast())
        assertEquals(null, AppConfig.endAddress)
        assertFalse(input.isFinishing)
    }

    @Test
    fun queryListsRoutesSavesTheHistoryAndOpensTheDetail() {
        AppConfig.apply { startAddress = "天安门广场"; startImlgn = tiananmen; endAddress = "国贸商城"; endImlgn = guomao }
        val planning = open(PlanningFragment::class)
        planning.findViewById<View>(R.id.btnQuire).performClick()
        ShadowLooper.idleMainLooper()
        val row = planning.findViewById<RecyclerView>(R.id.recyclerViewPlanning).row(0)
        // Each listed route shows a duration ending in "分钟" and a stop summary containing "站•".
        assertTrue(row.findViewById<TextView>(R.id.tvXydurtime).text.endsWith("分钟"))
        assertTrue(row.findViewById<TextView>(R.id.tvInfo).text.contains("站•"))
        // Running the query saves exactly one planning history entry, whose endsta is the chosen
        // end.
        assertEquals(listOf("国贸商城"), LitePal.findAll(HistoryPlanningBean::class.java).map { it.endsta })
        row.performClick()
        val detail = planning.next()
        val page = detail.supportFragmentManager.fragments.single() as WebFragment
        val text = ((page.requireView() as ViewGroup).getChildAt(0) as TextView).text
        // The detail text begins with the same duration the row showed and ends with the
        // destination name.
        assertTrue(text.startsWith(row.findViewById<TextView>(R.id.tvXydurtime).text) && text.contains("上车") && text.endsWith("国贸商城"))
    }

    @Test
    fun historyFillsBothEndsSwapsAndClears() {
        HistoryPlanningBean().apply { stasta = "天安门广场"; endsta = "国贸商城"; staimlgn = tiananmen; endimlgn = guomao }.save()
        val planning = open(PlanningFragment::class)
        assertEquals(View.VISIBLE, planning.findViewById<View>(R.id.llHistory).visibility)
        // Picking a history row fills both ends from the saved bean. Only the end is checked here,
        // but the swap below yields (guomao, tiananmen), which proves the start was filled too.
        planning.findViewById<RecyclerView>(R.id.recyclerViewHistory).row(0).performClick()
        assertEquals("国贸商城", planning.text(R.id.tvEnd))
        assertEquals(guomao, AppConfig.endImlgn)
        planning.findViewById<View>(R.id.btnChange).performClick()
        assertEquals("国贸商城", planning.text(R.id.tvStart))
        assertEquals(listOf(guomao, tiananmen), listOf(AppConfig.startImlgn, AppConfig.endImlgn))
        // Clearing deletes every planning history row and hides the history block.
        planning.findViewById<View>(R.id.llClear).performClick()
        assertTrue(LitePal.findAll(HistoryPlanningBean::class.java).isEmpty())
        assertEquals(View.GONE, planning.findViewById<View>(R.id.llHistory).visibility)
    }
}
