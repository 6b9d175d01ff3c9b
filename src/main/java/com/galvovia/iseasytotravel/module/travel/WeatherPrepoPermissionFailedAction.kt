/*
 * Callback that shows a permission-failure toast on the WeatherPrepoCityFragment.
 */
package com.galvovia.iseasytotravel.module.travel

import app.util.ToastHelper

internal class WeatherPrepoPermissionFailedAction(private val fragment: WeatherPrepoCityFragment) : () -> Unit {
    override fun invoke() = ToastHelper.showToast(fragment, "获取权限失败")
}
