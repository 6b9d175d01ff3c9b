// TopOn SDK stand-in: a banner view; loading shows a plain placeholder.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.AutoLoadPlacements;

public class ATBannerView extends FrameLayout {
    private String placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Shows a placeholder at once; the SDK fetches an ad.
     */
    public void loadAd() {
        removeAllViews();
        addView(AutoLoadPlacements.placeholder(getContext(), placementId));
    }
}
