package com.galvovia.iseasytotravel.data.bean

import com.amap.api.services.route.BusStep

/** One row of a route's details: the start or end mark, or a walk, bus, railway or taxi part of [step]. */
class SchemeBusStep(val step: BusStep?) {
    var isStart = false
    var isWalk = false
    var isBus = false
    var isRailway = false
    var isTaxi = false
    var isEnd = false
}
