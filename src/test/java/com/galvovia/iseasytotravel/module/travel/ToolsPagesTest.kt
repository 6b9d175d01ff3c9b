/*
 * Drives the travel tab's tool tiles under Robolectric. mainTab(1) gives the hosting activity,
 * used for tapping and for reading started intents, and the TravelFragment on that tab. Each check
 * reads the fragment class named in the next ContainerActivity intent. 天气, 温度, 线路 and 决策 open
 * directly. 来电铃声 and 模拟来电 show a VIP dialog unless WechatAccount is set as VIP; watching the video
 * through unlocks a call. Other checks cover the decision wheel's spin, and the ExoPlayer and
 * vibrator that PlayerUtil exposes for the simulated call.
 */
package com.galvovia.iseasytotravel.module.travel

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galvovia.iseasytotravel.module.Pages.idle
import com.galvovia.iseasytotravel.module.Pages.mainTab
import com.galvovia.iseasytotravel.module.Pages.open
import com.galvovia.iseasytotravel.module.Pages.page
import com.galvovia.iseasytotravel.module.Pages.tap
import com.galvovia.iseasytotravel.module.Pages.withText
import com.galvovia.iseasytotravel.module.decision.DecisionFragment
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import com.galvovia.iseasytotravel.util.PlayerUtil
import com.google.android.exoplayer2.Player
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.ContainerActivity
import com.welsalia.wechatloginpay.WechatAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsPagesTest {
    @After
    fun tearDown() {
        // Both WechatAccount test flags go back to false, so a VIP account set by one test does
        // not carry into the next. Koin is stopped so that the next test's application can start
        // it again.
        WechatAccount.setForTest(false, false)
        stopKoin()
    }

    /**
     * nextStartedActivity hands each started intent out once, so repeated calls see successive
     * starts. A null result means the tap started nothing, which is how a gated tile is detected.
     */
    private fun FragmentActivity.startedPage(): String? =
        shadowOf(this).nextStartedActivity?.getStringExtra(ContainerActivity.FRAGMENT)

    /**
     * The dialog is searched among the page's child fragments. singleOrNull gives null both when
     * no dialog is shown and when more than one is.
     */
    private fun TravelFragment.vipDialog() = childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().singleOrNull()

    @Test
    fun toolTilesOneToFourOpenTheirPagesDirectly() {
        val (tools, page) = mainTab<TravelFragment>(1)
        listOf("天气" to WeatherFragment::class, "温度" to TemperatureFragment::class, "线路" to LineFragment::class,
            "决策" to DecisionFragment::class).forEach { (tile, page) ->
            tools.tap(tile)
            // Each tile must start its own page. Because startedPage consumes the intent, a later
            // tile cannot pass on an earlier tile's start.
            assertEquals(page.java.name, tools.startedPage())
        }
        // None of the four direct tiles may leave a VIP dialog behind.
        assertNull(page.vipDialog())
    }

    @Test
    fun vipGateShowsTheDialogUntilTheRewardVideoUnlocksTheCall() {
        val (tools, page) = mainTab<TravelFragment>(1)
        // With the default account the VIP badge shows on the tools page.
        assertEquals(View.VISIBLE, page.mViewBinding.toolsVip.visibility)
        tools.tap("来电铃声")
        // The gated tile starts no activity; it opens the dialog instead.
        assertNull(tools.startedPage())
        val dialog = page.vipDialog()!!
        dialog.requireView().withText("观看视频")!!.performClick()
        // 2.1 s after the video starts, the button reads 立即体验 1 次(3S), but dialogShown is still
        // false. Only after 3.5 s more, 5.6 s in all, is it true and the dialog gone.
        idle(2_100)
        assertTrue(dialog.requireView().withText("立即体验 1 次(3S)") != null)
        assertFalse(page.dialogShown)
        idle(3_500)
        assertTrue(page.dialogShown)
        assertNull(page.vipDialog())
        // Once unlocked, the same tile starts SimulatedCallFragment. Its isShow extra is false;
        // the default of true in getBooleanExtra makes a missing extra fail the check.
        tools.tap("来电铃声")
        val call = shadowOf(tools).nextStartedActivity
        assertEquals(SimulatedCallFragment::class.java.name, call.getStringExtra(ContainerActivity.FRAGMENT))
        assertFalse(call.getBooleanExtra("isShow", true))
    }

    @Test
    fun vipDialogClosesWithoutTheVideoOrGoesToTheVipPage() {
        val (tools, page) = mainTab<TravelFragment>(1)
        tools.tap("模拟来电")
        page.vipDialog()!!.requireView().withText("观看视频")!!.performClick()
        // Closing the dialog right after starting the video stops the unlock. Even 6 s later, past
        // the 5.6 s an unlock takes, dialogShown stays false.
        page.vipDialog()!!.requireView().withText("关闭")!!.performClick()
        idle(6_000)
        assertNull(page.vipDialog())
        assertFalse(page.dialogShown)
        tools.tap("模拟来电")
        // The dialog's other way out is 开通VIP, which starts VipFragment.
        page.vipDialog()!!.requireView().withText("开通VIP")!!.performClick()
        assertEquals(VipFragment::class.java.name, tools.startedPage())
    }

    @Test
    fun vipBadgeAndGateFollowTheAccount() {
        // With only the first flag set, the badge still shows; the second flag hides it and lets
        // 模拟来电 start its page without the dialog.
        WechatAccount.setForTest(true, false)
        assertEquals(View.VISIBLE, mainTab<TravelFragment>(1).second.mViewBinding.toolsVip.visibility)
        WechatAccount.setForTest(true, true)
        val (vip, page) = mainTab<TravelFragment>(1)
        assertEquals(View.GONE, page.mViewBinding.toolsVip.visibility)
        vip.tap("模拟来电")
        assertEquals(SimulatedCallFragment::class.java.name, vip.startedPage())
    }

    @Test
    fun decisionWheelSpinsFourHundredToAThousandDegreesInTwoSeconds() {
        val (tools, _) = mainTab<TravelFragment>(1)
        tools.tap("决策")
        val wheel = open(shadowOf(tools).nextStartedActivity)
        val rotate = wheel.page<DecisionFragment>().mViewBinding.ivRotate
        wheel.tap("开始")
        idle(1_000)
        // One second in, the wheel has turned but not past 1000 degrees. At 2.1 s the spin has
        // ended somewhere from 400 to 1000 degrees, on a whole degree.
        assertTrue(rotate.rotation in 1f..1000f)
        idle(1_100)
        assertTrue(rotate.rotation in 400f..1000f && rotate.rotation % 1f == 0f)
    }

    @Test
    fun simulatedCallPlaysTheWarningOnceAndVibratesUntilLeft() {
        // The account is made VIP so the tile opens the call without the dialog.
        WechatAccount.setForTest(true, true)
        val (tools, _) = mainTab<TravelFragment>(1)
        tools.tap("来电铃声")
        // The call is built through a controller so it can later be paused, stopped and destroyed.
        val call = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(tools).nextStartedActivity).setup()
        idle()
        val player = PlayerUtil.player
        // The ringtone call loads the asset waring.mp3 with repeat off, so it plays once. The
        // shadow vibrator records a 100 ms vibration.
        assertEquals(Uri.parse("file:///android_asset/waring.mp3"), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        assertEquals(Player.REPEAT_MODE_OFF, player.repeatMode)
        assertEquals(100L, shadowOf(PlayerUtil.vibrator).milliseconds)
        // Hanging up finishes the activity. Destroying it empties the player's item list and
        // clears playWhenReady.
        call.get().tap("挂断")
        assertTrue(call.get().isFinishing)
        call.pause().stop().destroy()
        assertEquals(0, player.mediaItemCount)
        assertFalse(player.playWhenReady)
    }

    @Test
    fun shownCallIsSilent() {
        // PlayerUtil.player is reached statically and outlives a test, so items left by an earlier
        // test are cleared first. Otherwise the count below could see them.
        PlayerUtil.player.clearMediaItems()
        WechatAccount.setForTest(true, true)
        val (tools, _) = mainTab<TravelFragment>(1)
        tools.tap("模拟来电")
        // Opening the 模拟来电 page must add no media item to the player.
        open(shadowOf(tools).nextStartedActivity)
        assertEquals(0, PlayerUtil.player.mediaItemCount)
    }
}
