/*
 * Fills the view model's travel weather fields from CityCache in six sections: current and 24-hour
 * weather, today's air quality, the weather index, 15-day and 30-day forecasts, and life index
 * data. Each section builds a success lambda that copies cache values into its own observable
 * field and an error lambda that shows a toast. When the cache flag asks for a request, both
 * lambdas are wrapped and attached to the job returned by execute. Otherwise the success lambda
 * runs at once. No section reads another section's output.
 */
package com.galvovia.iseasytotravel.module.travel

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.galvovia.iseasytotravel.util.AirIndexFailure
import com.galvovia.iseasytotravel.util.AirIndexRequest
import com.galvovia.iseasytotravel.util.AirIndexSuccess
import com.galvovia.iseasytotravel.util.AirQualityFailure
import com.galvovia.iseasytotravel.util.AirQualityRequest
import com.galvovia.iseasytotravel.util.AirQualitySuccess
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.util.Day15Failure
import com.galvovia.iseasytotravel.util.Day15Request
import com.galvovia.iseasytotravel.util.Day15Success
import com.galvovia.iseasytotravel.util.Day30Failure
import com.galvovia.iseasytotravel.util.Day30Request
import com.galvovia.iseasytotravel.util.Day30Success
import com.galvovia.iseasytotravel.util.Hour24Failure
import com.galvovia.iseasytotravel.util.Hour24Request
import com.galvovia.iseasytotravel.util.Hour24Success
import com.galvovia.iseasytotravel.util.LifeIndexFailure
import com.galvovia.iseasytotravel.util.LifeIndexRequest
import com.galvovia.iseasytotravel.util.LifeIndexSuccess
import app.util.ToastHelper

// Each block either requests fresh data or, when no request is needed, applies the cached values directly.
fun PublicVm.loadTravelData(
) {
    //当前天气,24小时预报
        val hour24Call: () -> Unit = {
            currentHour.value = CityCache.hour24Current
            hourlyForecasts.value = CityCache.hourlyList
            this.currentHour.value?.apply {
                // This runs only when the current-hour object is non-null. It writes onto the
                // object that was just assigned from CityCache.hour24Current. Unparsable temps
                // count as 0, so "12","abc","18" gives a minimum of 0. A null or empty hourlyList
                // makes minOfOrNull yield null, and toString() then stores the text "null".
                this.minTemp =
                    CityCache.hourlyList?.minOfOrNull { it.temp.toIntOrNull() ?: 0 }
                        .toString()
            }
            this.currentHour.value?.apply {
                // This uses the same parsing as the minimum: "12","abc","18" gives a maximum of
                // 18.
                this.maxTemp =
                    CityCache.hourlyList?.maxOfOrNull { it.temp.toIntOrNull() ?: 0 }
                        .toString()
            }
        }
        // This only reports the failure; the fields keep whatever values they held before.
        val hour24Abnormal: () -> Unit = {
            ToastHelper.showToast(app, "获取24小时天气出错")
        }
        if (CityCache.needHour24Request) {
            // The job is kept in a local so that the success and error wrappers attach to the same
            // request.
            val hour24Job = execute(Hour24Request(null))
            hour24Job.onSuccess(Hour24Success(hour24Call, null))
            hour24Job.onError(Hour24Failure(hour24Abnormal, null))
        } else {
            // No request is needed, so the fields are set directly during this call.
            hour24Call()
        }

//空气质量当天
        val airQualityCall: () -> Unit = {
            airQuality.value = CityCache.airQualityValue
        }
        val airQualityAbnormal: () -> Unit = {
            ToastHelper.showToast(app, "获取空气质量出错")
        }
        if (CityCache.needAirQualityRequest) {
            val airQualityJob = execute(AirQualityRequest(null))
            airQualityJob.onSuccess(AirQualitySuccess(airQualityCall, null))
            airQualityJob.onError(AirQualityFailure(airQualityAbnormal, null))
        } else {
            // The cached air quality value is copied even when it is null.
            airQualityCall()
        }

        //空气质量指数
        val airIndexCall: () -> Unit = {
            weatherIndex.value = CityCache.weatherIndexValue

        }
        val airIndexAbnormal: () -> Unit = {
            ToastHelper.showToast(app, "获取空气指数出错")
        }
        // This section fills weatherIndex, not airQuality.
        if (CityCache.needAirIndexRequest) {
            val airIndexJob = execute(AirIndexRequest(null))
            airIndexJob.onSuccess(AirIndexSuccess(airIndexCall, null))
            airIndexJob.onError(AirIndexFailure(airIndexAbnormal, null))
        } else {
            airIndexCall()
        }
        //15天天气预报
        val day15Call: () -> Unit = {
            dailyForecasts.value = CityCache.day15List
        }
        val day15Abnormal: () -> Unit = {
            ToastHelper.showToast(app, "获取15天天气出错")
        }
        if (CityCache.needDay15Request) {
            val day15Job = execute(Day15Request(null))
            day15Job.onSuccess(Day15Success(day15Call, null))
            day15Job.onError(Day15Failure(day15Abnormal, null))
        } else {
            day15Call()
        }
        //30天气预报
        val day30Call: () -> Unit = {
            futureDailyForecasts.value = CityCache.day30List

        }
        val day30Abnormal: () -> Unit = {
            ToastHelper.showToast(app, "获取30天天气出错")

        }
        // Results go to futureDailyForecasts, kept apart from the 15-day dailyForecasts.
        if (CityCache.needDay30Request) {
            val day30Job = execute(Day30Request(null))
            day30Job.onSuccess(Day30Success(day30Call, null))
            day30Job.onError(Day30Failure(day30Abnormal, null))
        } else {
            day30Call()
        }
        //生活指数

        val lifeIndexCall: () -> Unit = {

            liveWeather.value = CityCache.liveWeatherValue
        }
        val lifeIndexAbnormal: () -> Unit = {
            ToastHelper.showToast(app, "获取生活指数出错")

        }
        // Life index data ends up in the liveWeather field.
        if (CityCache.needLifeIndexRequest) {
            val lifeIndexJob = execute(LifeIndexRequest(null))
            lifeIndexJob.onSuccess(LifeIndexSuccess(lifeIndexCall, null))
            lifeIndexJob.onError(LifeIndexFailure(lifeIndexAbnormal, null))
        } else {
            // This is the last section; there is no combined completion callback.
            lifeIndexCall()
        }
    }
