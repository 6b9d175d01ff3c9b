/*
 * Handles route-search callbacks for the line-search view model and acts only on bus results. A
 * bus result with a non-empty path list is stored on the model, and its paths are published to
 * busPaths. An error code or a null path list shows an error toast. Drive, walk and ride results
 * are ignored.
 */
package com.galvovia.iseasytotravel.module.travel

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import app.util.ToastHelper

internal class LineRouteSearchListener(private val model: LineSearchViewModel) : RouteSearch.OnRouteSearchListener {
    override fun onBusRouteSearched(result: BusRouteResult?, errCode: Int) {
        // A null result returns without any message, even when the code reports an error.
        if (result == null) return
        if (errCode != AMapException.CODE_AMAP_SUCCESS || result.paths == null) {
            ToastHelper.error(model.app, "未获取到路线")
            return
        }
        // A successful search with an empty path list is ignored without a message
        if (result.paths.isEmpty()) return
        model.busRouteResult = result
        model.busPaths.value = result.paths
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errCode: Int) = Unit

    override fun onWalkRouteSearched(result: WalkRouteResult?, errCode: Int) = Unit

    override fun onRideRouteSearched(result: RideRouteResult?, errCode: Int) = Unit
}
