// TopOn SDK stand-in: auto-loaded reward videos; every placement loads at once, a shown one is a plain
// placeholder watched to the end, so it rewards.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AutoLoadPlacements;

public final class ATRewardVideoAutoAd {
    private static final AutoLoadPlacements placements = new AutoLoadPlacements();

    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        placements.init(placementIds, listener::onRewardVideoAutoLoaded);
    }

    public static void addPlacementId(String... placementIds) {
        placements.add(placementIds);
    }

    public static void removePlacementId(String... placementIds) {
        placements.remove(placementIds);
    }

    public static boolean isAdReady(String placementId) {
        return placements.isReady(placementId);
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        placements.show(activity, placementId, info -> { }, listener::onReward, info -> { });
    }
}
