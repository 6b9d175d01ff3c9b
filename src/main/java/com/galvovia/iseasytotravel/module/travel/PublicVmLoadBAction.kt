/*
 * Fills the weather-city favorite list with CityCache's placeholder list, then applies a code to
 * each entry.
 */
package com.galvovia.iseasytotravel.module.travel

import com.galvovia.iseasytotravel.util.CityCache
import app.util.ToastHelper

internal class PublicVmLoadBAction(private val publicVm: WeatherCityMVm) : () -> Unit {
    override fun invoke() {
        publicVm.favoriteList.value = CityCache.LOADING_FAVORITE
        // Any exception while applying codes becomes an error toast.
        runCatching {
            publicVm.favoriteList.value?.forEach { item -> CityCache.applyCode(publicVm, item) }
        }.onFailure { ToastHelper.error(publicVm.app, "获取数据错误") }
    }
}
