package com.galvovia.iseasytotravel.data.net.response.rtbus

/** A running bus; dis_stat is the 1-based index of the station it has reached, dis_m the metres to the next one. */
data class BusesRes(val bus_id: String?, val lng_lat: String?, val dis_m: Int?, val dis_stat: Int?)
