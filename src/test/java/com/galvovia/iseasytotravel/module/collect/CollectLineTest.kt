/*
 * Tests CollectLineFragment, the saved-lines page. Before each test two lines are stored through
 * the Room DAO and a location fix is set, and after it the fix is cleared and Koin is stopped.
 * confirmDialog waits for the prompt's child fragment, clicks one of its buttons and waits for it
 * to go, so a test can give either answer to the remove prompt and then check the DAO.
 */
package com.galvovia.iseasytotravel.module.collect

import android.Manifest
import android.view.View
import android.widget.CheckBox
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.database.RoomManager
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment
import com.galvovia.iseasytotravel.module.idleUntil
import com.galvovia.iseasytotravel.module.openPage
import com.galvovia.iseasytotravel.module.Pages
import com.galvovia.iseasytotravel.module.row
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectLineTest {
    /**
     * A getter, not a stored value, so each use asks RoomManager for its DAO anew.
     */
    private val dao get() = RoomManager.getInstance().busCollectDao

    @Before
    fun collectTwoLines() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("standin.location", "39.9079,116.402")
        RoomManager.getInstance().clearAllTables()
        dao.addBusCollect(BusCollect("北京站口东", "北京西站", "110100052_0", "52路", "52路(北京西站-北京站口东)"))
        dao.addBusCollect(BusCollect("复兴门内", "四惠枢纽站", "110100001_0", "1路", "1路(四惠枢纽站-复兴门内)"))
    }

    @After
    fun stop() {
        System.clearProperty("standin.location")
        stopKoin()
    }

    private fun CollectLineFragment.confirmDialog(button: Int) {
        // single() fails unless the prompt is the only child fragment showing.
        idleUntil { childFragmentManager.fragments.isNotEmpty() }
        (childFragmentManager.fragments.single() as CommonBindDialog<*>).requireDialog().findViewById<View>(button).performClick()
        idleUntil { childFragmentManager.fragments.isEmpty() }
    }

    @Test
    fun uncheckingALineAsksFirstAndRemovesItOnConfirm() {
        val page = openPage<CollectLineFragment>(Pages.intent(CollectLineFragment::class))
        val list = page.mViewBinding.collectBusCollasp
        idleUntil { list.adapter!!.itemCount == 2 }
        val box = list.row(0).findViewById<CheckBox>(R.id.clickCollect)
        assertTrue(box.isChecked)
        box.performClick()
        // Closing the prompt leaves the box checked and the line stored. Confirming removes the
        // line from the DAO and drops the row from the list.
        page.confirmDialog(R.id.dialogClose)
        assertTrue(box.isChecked)
        assertEquals(1, dao.findCountCollectByLine("110100052_0"))
        box.performClick()
        page.confirmDialog(R.id.dialogNotarize)
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(0, dao.findCountCollectByLine("110100052_0"))

        // After the removal, row 0 is the 1路 line, so its click opens the map page with
        // 110100001_0.
        list.row(0).performClick()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(BusAmapFragment::class.java.name, started.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("110100001_0", started.getParcelableExtra<LuXianBusRes>("intent_out_rt_bus")!!.bus_linestrid)
    }

    @Test
    fun theLocatedCityIsShownAndPicked() {
        val page = openPage<CollectLineFragment>(Pages.intent(CollectLineFragment::class))
        // Waits until the view model has a selected city. It must pair 北京市 with code 2, and the
        // page must show the same name.
        idleUntil { page.mViewModel.getSelectedCity() != null }
        assertEquals("北京市", page.mViewBinding.cityName.text.toString())
        assertEquals(CityList("北京市", "2"), page.mViewModel.getSelectedCity())
    }
}
