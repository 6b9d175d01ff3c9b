package com.welsalia.topon.module.reward

import com.anythink.core.api.ATAdInfo

/**
 * RewardAdHelper's callback: onReward runs once the user has watched a reward video to the end.
 */
abstract class RewardCallback {
    open fun onReward(adInfo: ATAdInfo?) {}
}
