/*
 * Robolectric tests that drive InterstitialAdHelper2 on a freshly set-up FragmentActivity and
 * record what reaches its TopOnInterstitialListener and an ATInterstitialAutoLoadListener. Each
 * test calls loadAd and then idles the main looper, so that posted load, show and close callbacks
 * have run before the assertions. stopKoin after each test stops the global Koin context, so a
 * context started during one test does not outlive it.
 */
package com.welsalia.topon.module.interstitial

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.common.topon.TopOnInterstitialListener
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InterstitialAdHelper2Test {
    @After
    fun stopApp() = stopKoin()


    /** A helper on a fresh activity, handing its shown and closed ads to [onShow] and [onClose]. */
    private fun helper(onShow: (ATAdInfo?) -> Unit, onClose: (ATAdInfo?) -> Unit = {}) =
        InterstitialAdHelper2(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), object : TopOnInterstitialListener {
            override fun onInterstitialAdShow(adInfo: ATAdInfo?) = onShow(adInfo)

            override fun onInterstitialAdClose(adInfo: ATAdInfo?) = onClose(adInfo)
        })

    @Test
    fun showsWhenLoadedThenFromCacheAndReportsClose() {
        val events = mutableListOf<String>()
        // Both callbacks append to one list, so the assertions check the order of shows and closes
        // as well as their count.
        val helper = helper(onShow = { events += "show" }, onClose = { events += "close" })
        val loads = mutableListOf<String?>()
        val loadListener = object : ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoaded(placementId: String?) {
                loads += placementId
            }

            override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) = Unit
        }

        // After the looper idles, one loadAd has reported the placement id to the load listener
        // and has already shown and closed the ad once.
        helper.loadAd("interstitial_ad_home", loadListener = loadListener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("interstitial_ad_home"), loads)
        assertEquals(listOf("show", "close"), events)

        // Loading the same placement again reports "cache" to the load listener instead of the
        // placement id, and still gives a further show and close.
        helper.loadAd("interstitial_ad_home", loadListener = loadListener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("interstitial_ad_home", "cache"), loads)
        assertEquals(listOf("show", "close", "show", "close"), events)
    }

    @Test
    fun aSecondPlacementThatWasNotReadyShowsItselfOnceLoaded() {
        val shown = mutableListOf<String>()
        // Each shown ATAdInfo is recorded through toString, so a null info would appear as "null".
        val helper = helper(onShow = { shown += it.toString() })
        helper.loadAd("interstitial_ad_first_placement")
        ShadowLooper.idleMainLooper()
        helper.loadAd("interstitial_ad_second_placement")
        ShadowLooper.idleMainLooper()
        // Both placements must reach onShow, the first before the second, even though the second
        // is loaded while the first has just been handled.
        assertEquals(listOf("interstitial_ad_first_placement", "interstitial_ad_second_placement").map { ATAdInfo(it).toString() }, shown)
    }
}
