package com.galvovia.iseasytotravel.data.bean

/** One direction of a line passing a nearby stop; [iscollect] follows the row's favourite box. */
data class NearbyBusBean(
    val staEnd: String?,
    val staStar: String?,
    val bus_linestrid: String?,
    val bus_linenum: String?,
    val bus_staname: String?,
    var iscollect: Boolean = false,
)
