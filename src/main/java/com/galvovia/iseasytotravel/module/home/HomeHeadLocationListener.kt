package com.galvovia.iseasytotravel.module.home

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.galvovia.iseasytotravel.databinding.FragmentGoingUnlocationBinding

/**
 * Shows the city of a successful fix, when it has one, in the header of [fragment].
 */
class HomeHeadLocationListener (fragment: HomeHeadTabFragment ) : AMapLocationListener {
    val fragment: HomeHeadTabFragment = fragment


    override fun onLocationChanged(amapLocation: AMapLocation?) {

        if (amapLocation != null) {
            // Only errorCode 0 updates the title. A null result, another code, or a null or empty
            // city leaves it unchanged.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // Location found
                if(amapLocation.city!=null && amapLocation.city!=""){
                    fragment.mViewBinding.headerTitle.text=amapLocation.city
                }
            } else {
                // Location failed
            }
        }
    }

}
