/*
 * Handles AMap location updates for the city page. On success with a non-empty city it shows that
 * city, relabels the button and toasts; any error code toasts a failure and logs the code and
 * info. LocationClickListener later returns the shown city name.
 */
package com.galvovia.iseasytotravel.module.city

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.galvovia.iseasytotravel.databinding.FragmentCityListBinding
import me.jessyan.autosize.utils.LogUtils
import app.util.ToastHelper

class LocationChangeListener(val fragment: CityListFragment): AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // A null location is ignored.
        location?.let {
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // Success with a null or empty city changes nothing and shows no toast.
                if (location.city != null && location.city != "") {
                    fragment.mViewBinding.locationCityNameTv.setText(location.city)
                    fragment.mViewBinding.cityListLocationTv.setText("重新定位")
                    ToastHelper.showToast(fragment,"定位成功!")
                }
            } else {
                // Every non-success code reaches this branch, so failures toast on each update.
                ToastHelper.showToast(fragment,"定位失败!")
                LogUtils.e("高德地图--location Error, ErrCode:"
                    + location.errorCode + ", errInfo:"
                    + location.errorInfo)
            }
        }
    }
}
