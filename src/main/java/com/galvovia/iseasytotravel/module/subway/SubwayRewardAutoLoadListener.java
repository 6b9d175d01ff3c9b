/*
 * Handles auto-load results for reward video ads on the subway screen. A failed load shows a toast
 * through the held fragment, and a successful load does nothing.
 */
package com.galvovia.iseasytotravel.module.subway;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

import org.jetbrains.annotations.Nullable;

import app.util.ToastHelper;

public final class SubwayRewardAutoLoadListener implements ATRewardVideoAutoLoadListener {
    public final HomeSubwayFragment fragment;

    public SubwayRewardAutoLoadListener(HomeSubwayFragment homeSubwayFragment) {
        this.fragment = homeSubwayFragment;
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoadFail(@Nullable String str, @Nullable AdError adError) {
        // Neither argument is read and both may be null, so every failure shows the same retry
        // message.
        ToastHelper.showToast(this.fragment, "视频加载失败，请稍后再试");
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
    public final void onRewardVideoAutoLoaded(@Nullable String str) {
    }
}
