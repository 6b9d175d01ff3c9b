/*
 * Shows a progress toast, then starts a location request whose result goes to
 * LocationResultCallback, which saves the city or reports failure.
 */
package com.galvovia.iseasytotravel.module.subway

import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import app.util.ToastHelper

/**
 * 进城页的定位方法：启动定位并接收定位结果。
 */
class StartLocationAction(private val activity: NoCityActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(activity, "正在定位...")
        LocationUtil.requestLocation(LocationResultCallback(activity))
    }
}
