package com.welsalia.common.module.mine.vip.service.complaint

import android.view.View
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment
import com.galvovia.iseasytotravel.module.amapbus.BusAmapState
import com.galvovia.iseasytotravel.module.home.HomeLocationedFragment

/** A nearby line's row: opens its real-time bus map, in the located city, around the fix. */
class BusDetailClickListener(
    private val fragment: HomeLocationedFragment,
    private val nearbyBuses: List<NearbyBusBean>,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val latLng = fragment.latLng ?: return
        BusAmapState.nearbyBus = nearbyBuses[position]
        BusAmapFragment.BusDetailNavigator.start(fragment, null, fragment.cityList, latLng)
    }
}
