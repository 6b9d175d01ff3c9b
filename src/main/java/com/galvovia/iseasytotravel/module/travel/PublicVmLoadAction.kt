/*
 * Fills the city-manage list with CityCache's placeholder list, then applies a code to each entry.
 */
package com.galvovia.iseasytotravel.module.travel

import com.galvovia.iseasytotravel.util.CityCache
import app.util.ToastHelper

internal class PublicVmLoadAction(private val publicVm: CityManageVm) : () -> Unit {
    override fun invoke() {
        publicVm.cityList.value = CityCache.LOADING_LIST
        // Any exception while applying codes becomes an error toast.
        runCatching {
            publicVm.cityList.value?.forEach { item -> CityCache.applyCode(publicVm, item) }
        }.onFailure { ToastHelper.error(publicVm.app, "获取数据错误") }
    }
}
