/*
 * Drives the mine tab and the VIP purchase page against the local server started before each test.
 * openVip opens VipFragment in its own activity and waits for the goods to render. The tests then
 * click rows, pay-type options and pay buttons, and read the results from the view binding, the
 * fragment's view model and the latest toast. The back dialog is looked up among the page's child
 * fragments. With WechatAccount.setForTest(true, true) a pay attempt reports success, so those
 * flags are reset after every test.
 */
package com.galvovia.iseasytotravel.module.mine

import android.view.View
import app.util.preferences
import androidx.fragment.app.FragmentActivity
import com.galvovia.iseasytotravel.module.Pages.idle
import com.galvovia.iseasytotravel.module.Pages.idleUntil
import com.galvovia.iseasytotravel.module.Pages.mainTab
import com.galvovia.iseasytotravel.module.Pages.open
import com.galvovia.iseasytotravel.module.Pages.page
import com.galvovia.iseasytotravel.module.Pages.tap
import com.galvovia.iseasytotravel.module.Pages.withText
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import com.galvovia.iseasytotravel.module.mine.vip.VipViewModel
import com.galvovia.iseasytotravel.util.LocationHelper2
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.VipHelper
import com.welsalia.wechatloginpay.WechatAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    @Before
    fun server() {
        standin.server.ServerStandIn.start(0)
    }

    @After
    fun tearDown() {
        // These flags outlive a single test, and the last test sets both to true, so they are
        // cleared here.
        WechatAccount.setForTest(false, false)
        stopKoin()
    }

    private fun openVip(): Pair<FragmentActivity, VipFragment> {
        val activity = open(VipFragment::class)
        val page = activity.page<VipFragment>()
        // The goods arrive asynchronously; waiting for the "年度会员" label makes sure the list is
        // filled before any test taps it.
        idleUntil { activity.window.decorView.withText("年度会员") != null }
        return activity to page
    }

    @Test
    fun minePageShowsTheVersionAndTurnsTheLocationSwitch() {
        val mine = mainTab<MineFragment>(2).second
        assertEquals("版本号 V1.0.0", mine.mViewBinding.tvVersion.text.toString())
        val before = LocationHelper2.locationSwitchOn
        mine.mViewBinding.ivBtn.performClick()
        assertEquals(!before, LocationHelper2.locationSwitchOn)
        assertEquals(!before, mine.mViewBinding.ivBtn.isSelected)
        // Passing before as the default means a missing key would return before and fail the
        // check, so this also proves the new value was written.
        assertEquals(!before, mine.requireActivity().application.preferences.getBoolean("locationSwitchOn", before))
        // The second click restores the global LocationHelper2 flag, so later tests see it
        // unchanged.
        mine.mViewBinding.ivBtn.performClick()
        assertEquals(before, LocationHelper2.locationSwitchOn)
    }

    @Test
    fun vipPageListsTheGoodsAndAPayAttemptLeavesTheUserUnpaid() {
        val (activity, page) = openVip()
        val root = activity.window.decorView
        assertEquals("¥9.9 立即开通", page.mViewBinding.btnPay.text.toString())
        (root.withText("季度会员")!!.parent as View).performClick()
        // The "季度会员" label's parent row took the click above. The later tap on "¥25 立即开通" finds a
        // view only because choosing that row changed the pay button's price.
        root.tap("QQ钱包")
        assertEquals(VipViewModel.PAY_QQ, page.mViewModel.payType)
        root.tap("¥25 立即开通")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(VipHelper.isVip(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun leavingTheVipPageShowsTheBackDialogWhoseCloseLeaves() {
        val (activity, page) = openVip()
        // QQ is picked on the page first, so the check below shows that the pay type reads WeChat
        // again once the dialog is shown.
        page.mViewBinding.payQq.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single().requireView()
        assertTrue(dialog.withText("月度会员 ¥9.9") != null)
        assertEquals(VipViewModel.PAY_WECHAT, page.mViewModel.payType)
        // The dialog writes to the same view model as the page, so its pick is visible through
        // page.mViewModel.
        dialog.tap("QQ钱包")
        assertEquals(VipViewModel.PAY_QQ, page.mViewModel.payType)
        dialog.tap("关闭")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBackDialogPaysAndOnlyATestMakesTheUserVip() {
        val (activity, page) = openVip()
        page.mViewBinding.back.performClick()
        idle()
        // The page's own back button shows the same dialog as system back.
        page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single().requireView().tap("立即开通")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // A failed payment started from the dialog also dismisses it.
        assertTrue(page.childFragmentManager.fragments.none { it is CommonBindDialog<*> })
        WechatAccount.setForTest(true, true)
        activity.window.decorView.tap("¥9.9 立即开通")
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast())
    }
}
