/*
 * When an ad grants its reward, marks the held travel fragment's dialog as shown by calling
 * setDialogShown(true). The ad info argument is not read.
 */
package com.galvovia.iseasytotravel.module.travel;

import com.welsalia.topon.module.reward.RewardCallback;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

public final class TravelRewardUnlockCallback extends RewardCallback {
    public final TravelFragment fragment;

    public TravelRewardUnlockCallback(TravelFragment travelFragment) {
        this.fragment = travelFragment;
    }

    @Override // com.welsalia.topon.module.reward.RewardCallback
    public final void onReward(@Nullable ATAdInfo aTAdInfo) {
        this.fragment.setDialogShown(true);
    }
}
