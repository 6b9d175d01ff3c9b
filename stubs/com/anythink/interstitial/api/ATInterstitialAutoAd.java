// TopOn SDK stand-in: auto-loaded interstitials; every placement loads at once and shows a plain placeholder.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AutoLoadPlacements;

import java.util.Map;

public final class ATInterstitialAutoAd {
    private static final AutoLoadPlacements placements = new AutoLoadPlacements();

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        placements.init(placementIds, listener::onInterstitialAutoLoaded);
    }

    public static void addPlacementId(String... placementIds) {
        placements.add(placementIds);
    }

    public static void removePlacementId(String... placementIds) {
        placements.remove(placementIds);
    }

    /**
     * Ignores the extras the SDK would apply to this placement's loads.
     */
    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {
    }

    public static boolean isAdReady(String placementId) {
        return placements.isReady(placementId);
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(isAdReady(placementId) ? new ATAdInfo(placementId) : null);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        // Fires show, start, end and close in one pass, not as the user watches.
        placements.show(activity, placementId, info -> {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
        }, listener::onInterstitialAdVideoEnd, listener::onInterstitialAdClose);
    }
}
