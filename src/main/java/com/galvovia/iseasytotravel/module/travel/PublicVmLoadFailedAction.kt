/*
 * Callback that shows a load-failure error toast through the view model's app.
 */
package com.galvovia.iseasytotravel.module.travel

import app.util.ToastHelper

internal class PublicVmLoadFailedAction(private val vm: CityManageVm) : () -> Unit {
    override fun invoke() = ToastHelper.error(vm.app, "加载失败")
}
