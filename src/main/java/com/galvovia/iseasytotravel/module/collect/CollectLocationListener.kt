/*
 * Handles location results from the AMap SDK for the collect-line fragment. On success with a
 * non-empty city it shows a toast, shows the city name and stores the coordinates in the view
 * model. Then, if a callback is registered, it parses the view model's city-list JSON with Gson
 * and passes the entries to the callback. A failed location only logs its error code and info, and
 * a null location is ignored.
 */
package com.galvovia.iseasytotravel.module.collect

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.galvovia.iseasytotravel.data.net.response.rtbus.City
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.databinding.FragmentCollectBinding
import me.jessyan.autosize.utils.LogUtils
import app.util.ToastHelper

class CollectLocationListener(
    val fragment: CollectLineFragment,
) : AMapLocationListener {

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        var returlList: List<CityList>?
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                val currentCity = aMapLocation.city
                // A null or empty city skips the UI update, but processing goes on with any
                // coordinates stored from an earlier fix.
                if (currentCity != null && currentCity != "") {
                    ToastHelper.showToast(fragment, "定位成功!")
                    fragment.mViewBinding.cityName.text =
                        aMapLocation.city
                    val latLng =
                        LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    fragment.mViewModel.selectedLatLng = latLng
                }
                // Throws when no coordinates have ever been stored, and the exception leaves the
                // listener.
                if (fragment.mViewModel.selectedLatLng == null) throw Exception("经纬度信息为空")
                if (fragment.mViewModel.callback != null) {
                    try {
                        val vm = fragment.mViewModel
                        val application = vm.app
                        val json =
                            vm.readCityListJson(application)
                        val city = Gson().fromJson(json, City::class.java)
                        returlList = city.returl_list
                        // A JSON without returl_list counts as an empty list.
                        if (returlList == null) returlList = emptyList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        returlList = emptyList()
                    }
                    if (returlList != null) {
                        val callback = fragment.mViewModel.callback!!
                        // toMutableList hands the callback a new list, separate from the parsed
                        // one.
                        callback.onCityListLoaded(returlList!!.toMutableList())
                    }
                }
            } else {

                LogUtils.e(
                    "高德地图--location Error, ErrCode:"
                            + aMapLocation.errorCode + ", errInfo:"
                            + aMapLocation.errorInfo
                )

            }
        }
    }
}
