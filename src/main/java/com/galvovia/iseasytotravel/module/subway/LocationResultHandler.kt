/*
 * Applies a location result to the app-wide city name that the subway screen uses.
 */
package com.galvovia.iseasytotravel.module.subway

import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import app.util.ToastHelper

class LocationResultHandler(private val fragment: HomeSubwayFragment) :
    (LocationUtil.LocationSubway) -> Unit {

    override fun invoke(result: LocationUtil.LocationSubway) {
        if (result.isSucceed) {
            fragment.appViewModel.cityName.value = result.city
        } else {
            // On failure the user is told, the city-selection screen is opened, and the city falls
            // back to a fixed default so later steps still have a value.
            ToastHelper.showToast(fragment, "定位失败,请手动选择城市")
            CitySelectActivity.start(fragment.requireActivity())
            fragment.appViewModel.cityName.value = "北京市"
        }
    }
}
