/*
 * Reward callback for the subway screen. Its onReward ignores the ad info, so granting a reward
 * has no effect here.
 */
package com.galvovia.iseasytotravel.module.subway;

import com.welsalia.topon.module.reward.RewardCallback;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

public final class SubwayRewardCallback extends RewardCallback {
    @Override // com.welsalia.topon.module.reward.RewardCallback
    public final void onReward(@Nullable ATAdInfo aTAdInfo) {
    }
}
