package com.welsalia.topon.module.banner

import android.content.Context
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerView

object BannerAdHelper {
    /** Puts the placement's banner into container, in place of what it held. */
    fun loadAd(context: Context, placementId: String, container: ViewGroup) {
        val bannerView = ATBannerView(context)
        bannerView.setPlacementId(placementId)
        container.removeAllViews()
        container.addView(bannerView)
        bannerView.loadAd()
    }
}
