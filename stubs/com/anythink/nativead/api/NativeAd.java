// TopOn SDK stand-in: a loaded native ad; it renders a plain placeholder.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.AutoLoadPlacements;

public class NativeAd {
    private final String placementId;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(selfRenderView != null ? selfRenderView : AutoLoadPlacements.placeholder(view.getContext(), placementId));
    }
}
