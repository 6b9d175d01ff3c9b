package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.welsalia.topon.module.reward.RewardAdHelper
import com.welsalia.topon.module.reward.c_2

/**
 * Gates an action behind a reward video: f gets true once the video is watched (g then holds
 * true), or false when none can be loaded. b is the placement and c its ad-switch key.
 */
class h_2(val activity: FragmentActivity) {
    val b: String = RewardAdHelper.PLACEMENT_ID
    val c: String? = b
    var f: ((Boolean) -> Unit)? = null
    var g = false
    val h: Lazy<RewardAdHelper> = lazy {
        RewardAdHelper(activity, activity, object : c_2() {
            override fun onReward(adInfo: ATAdInfo?) {
                g = true
                f?.invoke(true)
                f = null
            }
        })
    }
}
