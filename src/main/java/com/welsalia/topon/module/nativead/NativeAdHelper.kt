/*
 * Fires a native ad request for a placement and, when it succeeds, renders the loaded ad into the
 * given view. A failure is only logged.
 */
package com.welsalia.topon.module.nativead

import android.content.Context
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import logger.AppLogger

object NativeAdHelper {
    /** Requests the placement's native ad and renders it into adView once loaded. */
    fun loadAd(context: Context, placementId: String, adView: ATNativeAdView) {
        // lateinit lets the listener refer to the ATNative it is passed to, because the loaded ad
        // is read back from that object.
        lateinit var atNative: ATNative
        atNative = ATNative(context, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                atNative.nativeAd?.renderAdContainer(adView, null)
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                AppLogger.log("onNativeAdLoadFail, p0: $placementId, p1: ${adError?.fullErrorInfo}")
            }
        })
        atNative.makeAdRequest()
    }
}
