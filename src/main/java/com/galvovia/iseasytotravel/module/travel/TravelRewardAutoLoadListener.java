/*
 * Handles auto-load results for reward video ads on the travel screen, including the ad that
 * PinRewardCountdownTimer shows. A failure shows a toast through the fragment, and a success does
 * nothing.
 */
package com.galvovia.iseasytotravel.module.travel;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

import org.jetbrains.annotations.Nullable;

import app.util.ToastHelper;

public final class TravelRewardAutoLoadListener implements ATRewardVideoAutoLoadListener {
    public final TravelFragment fragment;

    public TravelRewardAutoLoadListener(TravelFragment travelFragment) {
        this.fragment = travelFragment;
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoadFail(@Nullable String str, @Nullable AdError adError) {
        // Neither argument is read, so every failure shows one message.
        ToastHelper.showToast(this.fragment, "视频加载失败，请稍后再试");
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoaded(@Nullable String str) {
    }
}
