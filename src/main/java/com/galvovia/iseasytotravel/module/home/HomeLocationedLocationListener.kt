/*
 * Reacts to AMap location results for HomeLocationedFragment and ignores null results. A
 * successful fix with a non-empty city shows the city, stores it in currentCity and the app view
 * model, saves the coordinates, starts the weather and nearby-stop queries and marks the view
 * model's location as ready. If a city-list callback is registered, it then parses the bus city
 * list from assets and passes it on. A failed fix swaps the success panel for the error panel and
 * logs the code.
 */
package com.galvovia.iseasytotravel.module.home

import android.view.View
import app.util.ToastHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.google.gson.Gson
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.data.net.response.rtbus.City
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.databinding.FragmentLocationedBinding
import me.jessyan.autosize.utils.LogUtils

/**
 * A failed fix hides the success panel and shows the error panel.
 */
class HomeLocationedLocationListener (fragment: HomeLocationedFragment ) : AMapLocationListener {
   val fragment: HomeLocationedFragment = fragment

    override fun onLocationChanged(amapLocation: AMapLocation?) {

        if (amapLocation != null) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // Location found
                if(amapLocation.city!=null&&amapLocation.city!=""){
                    ToastHelper.showToast(fragment,"定位成功!")
                    fragment.mViewBinding.headerTitle.text=amapLocation.city
                    currentCity = amapLocation.city
                    MyApplication.instance.appViewModel.run { locationCity.value = amapLocation.city; cityName.value = amapLocation.city }

                    // The same coordinates are also wrapped as a LatLonPoint for the nearby-stop
                    // search below.
                    fragment.latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    fragment.queryWeather(amapLocation.city)
                    fragment.mViewModel.locationReady = true
                    fragment.searchNearbyStops(amapLocation.city, LatLonPoint(amapLocation.latitude, amapLocation.longitude))
                }
                // This runs on every successful fix, even when the city is null or empty and the
                // block above was skipped.
                if (fragment.mViewModel.cityListCallback != null) {
                    var cityList: List<CityList> = emptyList()

                    try {
                        val jsonString: String = fragment.mViewModel.readBusCityList(fragment.mViewModel.app)
                        // A null returl_list becomes an empty list, and any read or parse
                        // exception leaves cityList empty. So the callback always gets a list,
                        // which may be empty.
                        cityList = Gson().fromJson(jsonString, City::class.java).returl_list ?: emptyList()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.mViewModel.cityListCallback!!.onCityListLoaded(cityList)
                }

            } else {
                // Location failed
                fragment.mViewBinding.locationSuccessLinear.visibility=View.GONE
                // The error panel replaces the success panel only on a non-success error code. A
                // null location changes neither panel.
                fragment.mViewBinding.locationErrorLinear.visibility=View.VISIBLE
                LogUtils.e(
                    "高德地图--" + "location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo
                )
            }
        }
    }

}
