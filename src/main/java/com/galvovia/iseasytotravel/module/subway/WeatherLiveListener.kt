/*
 * Handles weather search results: on success it writes temperature, weather text and a matching
 * icon into HomeSubwayViewModel, and any other code only shows an error toast.
 */
package com.galvovia.iseasytotravel.module.subway

import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.galvovia.iseasytotravel.R
import app.util.ToastHelper

/**
 * 天气实况搜索监听：把高德返回的天气信息更新到 HomeSubwayViewModel。
 */
class WeatherLiveListener(val viewModel: HomeSubwayViewModel) : WeatherSearch.OnWeatherSearchListener {

    override fun onWeatherLiveSearched(live: LocalWeatherLiveResult?, rCode: Int) {
        when (rCode) {
            AMapException.CODE_AMAP_SUCCESS -> {
                // A success code with a null result returns early, leaving the view model
                // unchanged and showing no toast.
                live ?: return
                val liveResult = live.liveResult
                // The temperature is stored in selectedStation as its string form.
                viewModel.selectedStation.value = liveResult.temperature.toString()
                viewModel.hintText.value = liveResult.weather
                // Branches are tried from top to bottom and the first substring match wins, so 雷阵雨
                // maps to ic_s_vs even though it also contains 雨; weather that matches nothing
                // falls back to ic_lk.
                viewModel.selectedIndex.value = when {
                    liveResult.weather.contains("雷阵雨") -> R.drawable.ic_s_vs
                    //根据天气情况，选择显示不同的天气
                    liveResult.weather.contains("阴") -> R.drawable.ic_lo
                    liveResult.weather.contains("雪") -> R.drawable.ic_lm
                    liveResult.weather.contains("晴转多云") -> R.drawable.ic_ll
                    liveResult.weather.contains("多云") -> R.drawable.ic_ll
                    liveResult.weather.contains("多云晴转") -> R.drawable.ic_lk
                    liveResult.weather.contains("雨") -> R.drawable.ic_qw
                    else -> R.drawable.ic_lk
                }

            }
            else -> ToastHelper.showToast(viewModel.app, "获取天气信息失败")
        }
    }

    /**
     * Forecast results change nothing here.
     */
    override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {
    }
}
