package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

/**
 * What InterstitialAdHelper2 reports to its owner: the ad was shown, and it was closed.
 */
interface InterstitialAdListener {
    fun onInterstitialAdShow(adInfo: ATAdInfo?) {}
    fun onInterstitialAdClose(adInfo: ATAdInfo?) {}
}
