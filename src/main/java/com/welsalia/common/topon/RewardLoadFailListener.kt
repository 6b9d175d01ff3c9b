package com.welsalia.common.topon

import android.widget.Toast
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

/**
 * Load listener of RewardGate's reward video: when no video can be loaded the user is told, and the
 * helper's action gets [result].
 */
class RewardLoadFailListener(private val helper: RewardGate, private val result: Boolean, extra: Any?) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String?) = Unit

    override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
        Toast.makeText(helper.activity, "视频加载失败，请稍后再试", Toast.LENGTH_SHORT).show()
        helper.action?.invoke(result)
        helper.action = null
    }
}
