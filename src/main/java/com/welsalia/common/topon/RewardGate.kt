package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.RewardCallback

/**
 * Gates an action behind a reward video: action gets true once the video is watched (rewarded then
 * holds true), or false when none can be loaded. switchKey is the placement's ad-switch key.
 */
class RewardGate(val activity: FragmentActivity) {
    val placementId: String = RewardAdHelper.PLACEMENT_ID
    val switchKey: String? = placementId
    var action: ((Boolean) -> Unit)? = null
    var rewarded = false
    val rewardAd: Lazy<RewardAdHelper> = lazy {
        RewardAdHelper(activity, activity, object : RewardCallback() {
            override fun onReward(adInfo: ATAdInfo?) {
                rewarded = true
                action?.invoke(true)
                action = null
            }
        })
    }
}
