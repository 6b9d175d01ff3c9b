/*
 * Shows a toast on the fragment when location permission is refused.
 */
package com.galvovia.iseasytotravel.module.travel

import app.util.ToastHelper

class PermissionDeniedCallback(private val fragment: WeatherCityManageFragment) : () -> Unit {
    override fun invoke() = ToastHelper.showToast(fragment, "获取权限失败")
}
