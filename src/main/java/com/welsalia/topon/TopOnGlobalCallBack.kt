/*
 * Declares the app-wide ad event callbacks (load, error, show, close, click, video start and end),
 * each tagged with the ad type, which can only be INTERSTITIAL.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * App-wide ad events, reported by the ad helpers through GlobalCallbackHolder.
 */
interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }

    fun onAdLoaded(type: AdType, adInfo: ATAdInfo?)
    fun onAdError(type: AdType, adError: AdError?)
    fun onAdShow(type: AdType, adInfo: ATAdInfo?)
    fun onAdClose(type: AdType, adInfo: ATAdInfo?)
    fun onAdClick(type: AdType, adInfo: ATAdInfo?)
    fun onAdVideoStart(type: AdType, adInfo: ATAdInfo?)
    fun onAdVideoEnd(type: AdType, adInfo: ATAdInfo?, completed: Boolean)
}
