/*
 * Loads and shows interstitial ads through ATInterstitialAutoAd for one activity and lifecycle.
 * loadAd registers the placement with the SDK, calling init on the first call and addPlacementId
 * on later ones. It then shows a cached ad at once, or marks the placement as waited for so that
 * the shared auto-load callback shows it when that placement loads. Show events go through one
 * private listener, which forwards them to the caller's listener and to GlobalCallbackHolder. On
 * ON_DESTROY every registered placement is removed and the set is cleared, so a later loadAd runs
 * init again.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.topon.TopOnInterstitialListener
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import callback.GlobalCallbackHolder
import logger.AppLogger
import kotlinx.coroutines.launch

/**
 * 插屏广告加载
 */
class InterstitialAdHelper2(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: InterstitialAdListener?
) {

    /**
     * The component activity serves both as the activity that shows ads and as the lifecycle owner
     * that scopes them.
     */
    constructor(activity: ComponentActivity, listener: TopOnInterstitialListener?) : this(
        activity,
        activity,
        listener
    )

    /**
     * The observer reads placementIds only when ON_DESTROY fires, so the set can be declared below
     * this block.
     */
    init {
        // 生命周期观察者
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    placementIds.forEach {
                        ATInterstitialAutoAd.removePlacementId(it)
                    }
                    placementIds.clear()
                }

                else -> {

                }
            }
        })
    }

    // 是否正在显示广告
    var isShowing = false

    // 是否正在等待广告
    private var waitingForAd = false

    // The placement the last loadAd call asked to show.
    private var waitingPlacementId: String? = null

    /**
     * A single instance is passed to every show call.
     */
    private val eventListener = InterstitialAdEventListener(this)
    /**
     * Each loadAd call replaces this, so SDK load callbacks for any placement reach only the
     * latest caller's listener.
     */
    private var autoLoadListener: ATInterstitialAutoLoadListener? = null

    /**
     * Placements registered with the SDK. When the set is empty, the next loadAd calls init.
     */
    private val placementIds = mutableSetOf<String>()


    /**
     * @param placementId 广告位id
     * @param horizontalSlotPx 不为空时作为 key_width 设置到本地参数
     * @param loadListener 自动加载监听
     */
    fun loadAd(
        placementId: String,
        horizontalSlotPx: Int? = null,
        loadListener: ATInterstitialAutoLoadListener? = null
    ) {
        // The width is set only when one is given, and it is set before the placement is
        // registered.
        horizontalSlotPx?.let {
            ATInterstitialAutoAd.setLocalExtra(placementId, mapOf("key_width" to it))
        }
        // 设置新的自动加载监听 替换旧的监听
        autoLoadListener = loadListener

        // 仅第一次需要init
        if (placementIds.isEmpty()) {
            // The first placement goes into the set before init, so the contains check below skips
            // it and addPlacementId is not called for it.
            placementIds.add(placementId)
            ATInterstitialAutoAd.init(activity, arrayOf(placementId), object : ATInterstitialAutoLoadListener {
                // waitingForAd is left unchanged on failure, so a later successful load of the
                // waited placement can still trigger the show.
                override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                    AppLogger.log("onInterstitialAutoLoadFail, p0: $p0, p1: ${p1?.fullErrorInfo}")
                    autoLoadListener?.onInterstitialAutoLoadFail(p0, p1)
                    GlobalCallbackHolder.callBack
                        ?.onAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, p1)
                }

                override fun onInterstitialAutoLoaded(p0: String?) {
                    AppLogger.log("onInterstitialAutoLoaded, p0: $p0")

                    // 如果此时正在等启动显示
                    if (!isShowing && waitingForAd && p0 == waitingPlacementId) {
                        // The show is of the placement that loaded, the one waited for.
                        lifecycleOwner.lifecycleScope.launch {
                            // 展示广告
                            ATInterstitialAutoAd.show(activity, p0, eventListener)
                        }
                    }
                    // Only the load of the placement waited for clears the flag, so it triggers
                    // one show.
                    if (p0 == waitingPlacementId) waitingForAd = false

                    // The load is reported to listeners after the show decision. The ad info comes
                    // from checkAdStatus for the loaded placement.
                    autoLoadListener?.onInterstitialAutoLoaded(p0)
                    GlobalCallbackHolder.callBack
                        ?.onAdLoaded(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ATInterstitialAutoAd.checkAdStatus(p0)?.aTTopAdInfo
                        )
                }
            })
        }

        // 加入占位id
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }

        // 判断广告是否加载成功
        waitingPlacementId = placementId
        // Example: when the ad is ready, waitingForAd is false and the show runs now. When it is
        // not ready, the flag is true and onInterstitialAutoLoaded shows the ad once this id
        // loads.
        waitingForAd = !ATInterstitialAutoAd.isAdReady(placementId)
        if (!waitingForAd) {
            // "cache" is passed in place of a placement id to report an ad that was already
            // loaded.
            autoLoadListener?.onInterstitialAutoLoaded("cache")
            if (!isShowing) {
                lifecycleOwner.lifecycleScope.launch {
                    // launchWhenResumed holds the show until the owner is resumed.
                    lifecycleOwner.lifecycleScope.launchWhenResumed {
                        // 展示广告
                        ATInterstitialAutoAd.show(activity, placementId, eventListener)
                    }
                }
            }
        }
    }

    /**
     * If this empties the set, the next loadAd calls init again. waitingPlacementId is not
     * cleared.
     */
    fun removePlacement(placementId: String) {
        placementIds.remove(placementId)
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    /**
     * Only show and close reach the helper's listener. The other events go only to the global
     * callback.
     */
    private class InterstitialAdEventListener(
        private val helper: InterstitialAdHelper2
    ) : ATInterstitialAutoEventListener() {

        override fun onInterstitialAdVideoError(p0: AdError?) {
            GlobalCallbackHolder.callBack
                ?.onAdError(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdShow(p0: ATAdInfo?) {
            helper.listener?.onInterstitialAdShow(p0)
            GlobalCallbackHolder.callBack
                ?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdClose(p0: ATAdInfo?) {
            helper.listener?.onInterstitialAdClose(p0)
            GlobalCallbackHolder.callBack
                ?.onAdClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdClicked(p0: ATAdInfo?) {
            GlobalCallbackHolder.callBack
                ?.onAdClick(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
            GlobalCallbackHolder.callBack
                ?.onAdVideoStart(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
            GlobalCallbackHolder.callBack
                ?.onAdVideoEnd(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0, true)
        }
    }
}
