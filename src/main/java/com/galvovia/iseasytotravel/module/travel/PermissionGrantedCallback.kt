package com.galvovia.iseasytotravel.module.travel

import app.util.ToastHelper
import com.galvovia.iseasytotravel.util.LocationHelper2

/** Locates again; the page's location observer then updates its located city. */
class PermissionGrantedCallback(private val fragment: WeatherCityManageFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(fragment, "正在获取位置信息....")
        LocationHelper2.getInstance().startLocation()
    }
}
