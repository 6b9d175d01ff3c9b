/*
 * Sets the shared current area from a location fix, or clears it when the fix is null.
 */
package com.galvovia.iseasytotravel.module.travel

import com.amap.api.location.AMapLocation
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.LocalCityStore
import app.util.ToastHelper

suspend fun AddCityFragment.addCityLocateRefresh(location: AMapLocation?) {
    if (location == null) {
        sharedViewModel.currentPca.value = null
        return
    }
    // Stops silently when no location is stored; names come from the argument, and the code from
    // the stored location or a fixed fallback.
    val latestLocation = mViewModel.locationData.value ?: return
    ToastHelper.showToast(this, "刷新成功")
    val pcaName = "${location.province}${location.city}${location.district}"
    sharedViewModel.currentPca.value = PcaCode().apply {
        LocalCityStore.fillNames(this, pcaName)
        code = latestLocation.adCode ?: "1110000"
    }
}
