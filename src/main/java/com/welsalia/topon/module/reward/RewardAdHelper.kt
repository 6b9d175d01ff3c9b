/*
 * Plays reward videos through the auto-load SDK. The first show call initialises the SDK with a
 * load listener, and later calls only add new placements. A placement that is ready plays at once;
 * otherwise it becomes waitingId and plays from onRewardVideoAutoLoaded. loadListener is replaced
 * on each show, and rewards reach the callback through eventListener.
 */
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import logger.AppLogger

/**
 * 激励视频: show() plays the placement's video as soon as it is loaded, and the reward goes to
 * listener.onReward. The placements are removed from the auto-load SDK when the owner is destroyed.
 */
class RewardAdHelper(
    private val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val listener: RewardCallback?
) {
    /**
     * Holds the placements registered with the SDK. It is empty before init has run and again
     * after the owner is destroyed.
     */
    private val placementIds = mutableSetOf<String>()
    private var loadListener: ATRewardVideoAutoLoadListener? = null
    /**
     * Only one placement waits at a time, so a later show that is not ready overwrites it, and the
     * earlier placement then does not play when it loads.
     */
    private var waitingId: String? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                placementIds.forEach { ATRewardVideoAutoAd.removePlacementId(it) }
                placementIds.clear()
            }
        })
    }

    private val eventListener = object : ATRewardVideoAutoEventListener() {
        override fun onReward(adInfo: ATAdInfo?) {
            listener?.onReward(adInfo)
        }
    }

    fun show(placementId: String = PLACEMENT_ID, loadListener: ATRewardVideoAutoLoadListener? = null) {
        this.loadListener = loadListener
        // Init runs once per helper lifetime. Its listener reads this.loadListener when an event
        // fires, so the listener from the latest show call is the one told.
        if (placementIds.isEmpty()) {
            ATRewardVideoAutoAd.init(activity, arrayOf(placementId), object : ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoaded(p0: String?) {
                    AppLogger.log("onRewardVideoAutoLoaded, p0: $p0")
                    this@RewardAdHelper.loadListener?.onRewardVideoAutoLoaded(p0)
                    // Only the awaited placement plays. Clearing waitingId keeps a later load of
                    // the same placement from playing it again.
                    if (p0 != null && p0 == waitingId) {
                        waitingId = null
                        ATRewardVideoAutoAd.show(activity, p0, eventListener)
                    }
                }

                override fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?) {
                    AppLogger.log("onRewardVideoAutoLoadFail, p0: $p0, p1: ${p1?.fullErrorInfo}")
                    this@RewardAdHelper.loadListener?.onRewardVideoAutoLoadFail(p0, p1)
                }
            })
        } else if (placementId !in placementIds) {
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }
        placementIds.add(placementId)
        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            ATRewardVideoAutoAd.show(activity, placementId, eventListener)
        } else {
            waitingId = placementId
        }
    }

    companion object {
        const val PLACEMENT_ID = "reward_video_ad"
    }
}
