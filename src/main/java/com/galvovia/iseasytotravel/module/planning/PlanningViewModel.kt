/*
 * Runs the bus route search and turns its results into Planning rows for the planning screen.
 * query parses both coordinates from AppConfig, saves the pair as a HistoryPlanningBean, then
 * starts an asynchronous AMap bus search. RouteListener replaces planningList with the converted
 * paths and sets planningChanged to true, which the fragment observes to redraw.
 */
package com.galvovia.iseasytotravel.module.planning

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.ToastHelper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.data.bean.HistoryPlanningBean
import com.galvovia.iseasytotravel.data.bean.Planning
import com.galvovia.iseasytotravel.data.bean.PlanningLineInfo
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel

class PlanningViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Shared by reference with the fragment's adapter, which indexes it directly.
     */
    val planningList = ArrayList<Planning>()
    val planningChanged = MutableLiveData(false)

    /** Saves the start and end as a past query and lists the bus routes between them. */
    fun query() {
        val from = point(AppConfig.startImlgn)
        val to = point(AppConfig.endImlgn)
        if (from == null || to == null) {
            ToastHelper.showToast(app, "请选择起点和终点")
            return
        }
        // Saved before the search runs, so the history gains an entry even if no route is found,
        // and repeating a query adds another row.
        HistoryPlanningBean().apply {
            stasta = AppConfig.startAddress
            endsta = AppConfig.endAddress
            staimlgn = AppConfig.startImlgn
            endimlgn = AppConfig.endImlgn
        }.save()
        // An unset city name becomes an empty string.
        val city = MyApplication.getInstance().getAppViewModel().cityName.value.orEmpty()
        RouteSearch(app).apply { setRouteSearchListener(RouteListener()) }
            .calculateBusRouteAsyn(RouteSearch.BusRouteQuery(RouteSearch.FromAndTo(from, to), 0, city, 0))
    }

    private fun point(imlgn: String?): LatLonPoint? {
        // Returns null unless exactly two parts parse as numbers; parts that do not parse are
        // dropped before the count. The text holds longitude first, so "116.4,39.9" becomes
        // LatLonPoint(39.9, 116.4).
        val lngLat = imlgn?.split(",")?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 2 } ?: return null
        return LatLonPoint(lngLat[1], lngLat[0])
    }

    private fun planning(path: BusPath): Planning {
        // Type codes: "1" for the two endpoints, "2" for a boarding station, "3" for each passed
        // station and each arrival station.
        val info = arrayListOf(PlanningLineInfo("1", AppConfig.startAddress))
        // Steps without a bus line, such as walking legs, are left out of the stop list and the
        // title.
        val lines = path.steps.mapNotNull { it.busLine }
        for (line in lines) {
            info.add(PlanningLineInfo("2", line.departureBusStation.busStationName))
            (line.passStations + line.arrivalBusStation).mapTo(info) { PlanningLineInfo("3", it.busStationName) }
        }
        info.add(PlanningLineInfo("1", AppConfig.endAddress))
        // Seconds rounded up to whole minutes: 61 gives (61 + 59) / 60 = 2, and 120 also gives 2.
        return Planning("${(path.duration + 59) / 60}分钟", info, "${path.cost}元", lines.joinToString("→") { it.busLineName })
    }

    private inner class RouteListener : RouteSearch.OnRouteSearchListener {
        override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
            // Cleared first, so a failed search leaves an empty list and triggers the toast below.
            planningList.clear()
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) result?.paths?.mapTo(planningList) { planning(it) }
            if (planningList.isEmpty()) ToastHelper.showToast(app, "未获取到路线")
            planningChanged.value = true
        }

        /**
         * Only bus searches are started, so the other result kinds are ignored.
         */
        override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) = Unit
        override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) = Unit
        override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) = Unit
    }
}
