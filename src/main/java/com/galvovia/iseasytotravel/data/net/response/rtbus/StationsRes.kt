package com.galvovia.iseasytotravel.data.net.response.rtbus

/** A station of a line; lng_lat is "lng;lat". */
data class StationsRes(val bus_staname: String?, val lng_lat: String?)
