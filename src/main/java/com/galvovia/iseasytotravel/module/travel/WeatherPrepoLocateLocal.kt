/*
 * Saves the current area as the local city code, or shows a failure toast when the fix is null.
 */
package com.galvovia.iseasytotravel.module.travel

import com.amap.api.location.AMapLocation
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.base.LocalCityStore
import app.util.ToastHelper

suspend fun WeatherPrepoCityFragment.weatherPrepoLocateLocal(location: AMapLocation?) {
    if (location == null) {
        ToastHelper.showToast(this, "定位失败")
        return
    }
    val latestLocation = mViewModel.locationData.value
    // Names and code come from the stored location, not the argument. With none stored, the names
    // are empty and the code falls back.
    val pcaName = latestLocation?.let { "${it.province}${it.city}${it.district}" }.orEmpty()
    CityCodeManager.save(PcaCode().apply {
        LocalCityStore.fillNames(this, pcaName)
        code = latestLocation?.adCode ?: "1110000"
        isLocal = true
    })
}
