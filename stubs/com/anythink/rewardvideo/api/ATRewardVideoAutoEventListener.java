// TopOn SDK stand-in: events of a shown reward video.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATRewardVideoAutoEventListener {
    public abstract void onReward(ATAdInfo adInfo);
}
