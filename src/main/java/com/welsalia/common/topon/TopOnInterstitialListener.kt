/*
 * Lets app code receive interstitial show and close events unchanged.
 */
package com.welsalia.common.topon

import com.welsalia.topon.module.interstitial.InterstitialAdListener

interface TopOnInterstitialListener : InterstitialAdListener
