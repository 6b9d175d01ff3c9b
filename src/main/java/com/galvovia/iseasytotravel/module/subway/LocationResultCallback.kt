/*
 * Receives a location result: success stores the city in the shared app view model and closes the
 * page, while failure shows a toast and keeps it open.
 */
package com.galvovia.iseasytotravel.module.subway

import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import app.util.ToastHelper

/**
 * 定位回调：定位成功后保存当前城市，并结束进城页。
 */
class LocationResultCallback(private val activity: NoCityActivity) : (LocationUtil.LocationSubway) -> Unit {
    override fun invoke(result: LocationUtil.LocationSubway) {
        if (result.isSucceed) {
            activity.appViewModelLazy.value.cityName.value = result.city
            activity.finish()
        } else {
            ToastHelper.showToast(activity, "定位失败")
        }
    }
}
