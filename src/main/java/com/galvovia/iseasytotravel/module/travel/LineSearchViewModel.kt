/*
 * Holds the bus search results: the full route result for the detail screen, and its list of paths
 * shown by LineSearchActivity.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult

class LineSearchViewModel(app: Application) : AhzyViewModel(app) {

    lateinit var busRouteResult: BusRouteResult
    val busPaths = MutableLiveData<List<BusPath>>()
}
