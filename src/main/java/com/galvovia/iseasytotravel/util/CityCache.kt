package com.galvovia.iseasytotravel.util

import com.galvovia.iseasytotravel.data.bean.Air
import com.galvovia.iseasytotravel.data.bean.Day30
import com.galvovia.iseasytotravel.data.bean.Hour24
import com.galvovia.iseasytotravel.data.bean.Live
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.data.bean.WeatherIndex
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.base.LocalCityStore
import com.galvovia.iseasytotravel.module.travel.PublicVm

/**
 * The saved cities, the current city and its weather. A weather value is requested again when it
 * is missing or its refresh flag is raised (a new city was chosen).
 */
object CityCache {
    var cityList: MutableList<PcaCode> = mutableListOf()
    /** A city with another code makes every weather value stale. */
    var currentPca: PcaCode? = null
        set(value) {
            if (value?.code != field?.code) refreshAll()
            field = value
        }

    /** The saved cities of the temperature page and of the weather page. */
    val LOADING_LIST get() = LocalCityStore.cityList
    val LOADING_FAVORITE get() = CityCodeManager.pcaCodeCache

    /** Shows [pca] as [vm]'s city when it is the current one. */
    fun applyCode(vm: PublicVm, pca: PcaCode) {
        if (pca.code == currentPca?.code) vm.currentPcaData.value = pca
    }

    private fun refreshAll() {
        refreshLive = true
        refreshHourly = true
        refreshDaily = true
        refreshIndex = true
        refreshAir = true
        refreshFuture = true
    }

    fun defaultPca() = PcaCode().apply {
        name = "北京市"
        code = "110000"
    }

    /** The adcode the weather requests ask for. */
    val weatherLocation: String get() = currentPca?.code ?: defaultPca().code!!

    var refreshLive = false
    var refreshHourly = false
    var refreshDaily = false
    var refreshIndex = false
    var refreshAir = false
    var refreshFuture = false

    var hour24Current: Hour24? = null
    var hourlyList: List<Hour24>? = null
    val needHour24Request get() = refreshHourly || hourlyList == null

    var airQualityValue: Air? = null
    val needAirQualityRequest get() = refreshAir || airQualityValue == null

    var weatherIndexValue: WeatherIndex? = null
    val needAirIndexRequest get() = refreshIndex || weatherIndexValue == null

    var day15List: List<Day30>? = null
    val needDay15Request get() = refreshDaily || day15List == null

    var day30List: List<Day30>? = null
    val needDay30Request get() = refreshFuture || day30List == null

    var liveWeatherValue: List<Live>? = null
    val needLifeIndexRequest get() = refreshLive || liveWeatherValue == null
}
