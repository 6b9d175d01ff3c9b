/*
 * Turns a chosen bus path into a flat list of display steps. The arguments must carry both the
 * path and the route result, or nothing is published. The list opens with a start marker and
 * closes with an end marker. Each path step adds one entry per leg it has: walk, bus, railway,
 * taxi.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.galvovia.iseasytotravel.data.bean.SchemeBusStep

class LineDetailViewModel(app: Application) : AhzyViewModel(app) {

    val busPath = MutableLiveData<BusPath>()
    val routeResult = MutableLiveData<BusRouteResult>()
    val steps = MutableLiveData<List<SchemeBusStep>>()

    override fun handleArguments(args: Bundle?) {
        args ?: return

        // These keys must match the extras LineSearchActivity puts, including the spelling
        // "basRouteResult".
        val path = args.getParcelable<BusPath>("busPath")
        val result = args.getParcelable<BusRouteResult>("basRouteResult")
        // If either value is missing, no LiveData is set, so the list stays empty.
        path ?: return
        result ?: return
        busPath.value = path
        routeResult.value = result

        val schemeSteps = mutableListOf<SchemeBusStep>()
        schemeSteps.add(SchemeBusStep(null).apply { isStart = true })

        // One step can add several entries. For example, a 300 m walk followed by a bus line gives
        // a walk entry and then a bus entry. Each entry wraps the same step object.
        for (busStep in path.steps) {
            val walk = busStep.walk
            // A walk of zero distance adds no entry.
            if (walk != null && walk.distance > 0) {
                schemeSteps.add(SchemeBusStep(busStep).apply { isWalk = true })
            }

            if (busStep.busLine != null) {
                schemeSteps.add(SchemeBusStep(busStep).apply { isBus = true })
            }

            if (busStep.railway != null) {
                schemeSteps.add(SchemeBusStep(busStep).apply { isRailway = true })
            }

            if (busStep.taxi != null) {
                schemeSteps.add(SchemeBusStep(busStep).apply { isTaxi = true })
            }
        }

        schemeSteps.add(SchemeBusStep(null).apply { isEnd = true })

        steps.value = schemeSteps
    }
}
