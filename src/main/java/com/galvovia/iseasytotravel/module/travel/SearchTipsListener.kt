/*
 * Turns map input-tip results into LocationSubway entries and publishes them through the view
 * model's subwayLiveData.
 */
package com.galvovia.iseasytotravel.module.travel

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.galvovia.iseasytotravel.util.overlay.LocationUtil

class SearchTipsListener(val searchLocationViewModel: SearchLocationViewModel):Inputtips.InputtipsListener {
    override fun onGetInputtips(tips: MutableList<Tip>?, rCode: Int) {
        val subways = mutableListOf<LocationUtil.LocationSubway>()
        tips?.forEach {
            // Tips without a point have no coordinates and are dropped. rCode is not read, so a
            // null tips list publishes an empty list.
            if (it.point!=null) {
                subways.add(LocationUtil.LocationSubway(true,it.point.latitude,it.point.longitude,it.name,"","","",it.address))
            }
        }
        searchLocationViewModel.subwayLiveData.value = subways
    }
}
