package com.galvovia.iseasytotravel.data.bean

/** A city ("北京市") and its subway stations, as assets/station.json lists them. */
data class StationEntity(val city: String, val stationList: List<String>)
