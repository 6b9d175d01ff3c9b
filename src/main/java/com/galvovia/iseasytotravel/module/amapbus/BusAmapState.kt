package com.galvovia.iseasytotravel.module.amapbus

import com.galvovia.iseasytotravel.data.bean.NearbyBusBean
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes

/** The line the real-time map opens: one found by the line search, or a nearby one from the home page. */
object BusAmapState {
    var luXianBus: LuXianBusRes? = null
    var nearbyBus: NearbyBusBean? = null
}
