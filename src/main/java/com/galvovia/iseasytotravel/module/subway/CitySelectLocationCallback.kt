/*
 * Applies a location result to the city-selection activity's view model. On success it sets the
 * city and a tip showing it. On failure it only shows a failure tip and leaves the city unchanged.
 */
package com.galvovia.iseasytotravel.module.subway

import com.galvovia.iseasytotravel.util.overlay.LocationUtil

class CitySelectLocationCallback(
    private val activity: CitySelectActivity
) : (LocationUtil.LocationSubway) -> Unit {

    override fun invoke(result: LocationUtil.LocationSubway) {
        if (result.isSucceed) {
            val city = result.city
            activity.citySelectViewModel.city.value = city
            activity.citySelectViewModel.locationTip.value = "当前定位：$city"
        } else {
            activity.citySelectViewModel.locationTip.value = "定位失败..."
        }
    }
}
