/*
 * Callback that shows a permission-failure toast on the add-city fragment.
 */
package com.galvovia.iseasytotravel.module.travel

import app.util.ToastHelper

internal class AddCityPermissionFailedAction(private val fragment: AddCityFragment) : () -> Unit {
    override fun invoke() = ToastHelper.showToast(fragment, "获取权限失败")
}
