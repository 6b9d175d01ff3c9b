/*
 * Loads the real-time state of one bus line for the map page and finds the station nearest the
 * user. The bundle gives the line, the city list and the position. A bundled line is also stored
 * in BusAmapState, and without one the nearby line kept there is used. loadLuXianBusLine sends the
 * rtbus request, parses the reply with Moshi, then updates currentStationIndex, rtBus and
 * viewModelAction.
 */
package com.galvovia.iseasytotravel.module.amapbus

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import api.HttpService
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.RtBus
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpUtil
import org.koin.java.KoinJavaComponent

/**
 * The real-time data of one line (the rtbus request of the bus API), for the map page opened with
 * the extras of BusAmapFragment.BusDetailNavigator.
 */
class BusAmapViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    interface BusAmapViewListener {
        fun onLoadFinished()
        fun onRtBusChanged(bus: RtBus?)
    }

    /**
     * When this is null, results reach only rtBus and currentStationIndex.
     */
    var viewModelAction: BusAmapViewListener? = null

    /** A line from the search or the favourites; without one the page is for a nearby line. */
    private val luXianBus = bundle?.getParcelable<LuXianBusRes>("intent_out_rt_bus")?.also { BusAmapState.luXianBus = it }
    /**
     * This must stay below luXianBus because initializers run in order; placed above it, it would
     * always read luXianBus as null.
     */
    val nearbyBus = if (luXianBus == null) BusAmapState.nearbyBus else null
    val cityList = bundle?.getParcelable<CityList>("intent_city_list_params")
    val currentLatLng = bundle?.getParcelable<LatLng>("intent_lu_xian_bus_lng")

    val rtBus = MutableLiveData<RtBus>()

    /** The station nearest to [currentLatLng], 0-based. */
    var currentStationIndex = 0

    fun loadLuXianBusLine(lineStrId: String?) {
        execute {
            val uname = "user@mail.example"
            val request = SimpleHttpUtil.newBuilder()
                .putParam("rtbus", "optype")
                .putParam(uname, "uname")
                .putParam(lineStrId ?: "", "bus_linestrid")
                .putParam(CodesUtils.encrypt(uname + "YOUR_APP_SECRET" + "rtbus"), "keySecret")
            val body = KoinJavaComponent.get<HttpService>(HttpService::class.java)
                .getRequest(request.url, request.params.mapValues { it.value.toString() }, request.headers).body()
            KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(RtBus::class.java).fromJson(body!!.string())!!
        }.onSuccess { bus ->
            val stations = bus.returl_list?.stations
            // Only error_code "0" with a non-empty station list updates state, and any other reply
            // only ends loading.
            if (bus.error_code == "0" && !stations.isNullOrEmpty()) {
                // The nearest station is chosen by straight-line distance, so stations at 300, 120
                // and 500 metres give index 1, and no position gives 0. It is set before rtBus so
                // that observers read the new index.
                currentStationIndex = currentLatLng?.let { here ->
                    stations.indices.minByOrNull { AMapUtils.calculateLineDistance(here, stationLatLng(stations[it].lng_lat)) }
                } ?: 0
                rtBus.value = bus
                viewModelAction?.onRtBusChanged(bus)
            }
            // This is called on every success, with or without stations, and also on error.
            viewModelAction?.onLoadFinished()
        }.onError {
            viewModelAction?.onLoadFinished()
        }
    }

    fun loadNearbyBusLine(lineStrId: String?) = loadLuXianBusLine(lineStrId)

    private fun stationLatLng(lngLat: String?): LatLng {
        // lng_lat holds the longitude, a semicolon, then the latitude, so "116.4;39.9" gives
        // LatLng(39.9, 116.4); fewer than two parts throws.
        val (lng, lat) = lngLat!!.split(";")
        return LatLng(lat.toDouble(), lng.toDouble())
    }
}
