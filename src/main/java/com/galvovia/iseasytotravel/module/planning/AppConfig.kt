package com.galvovia.iseasytotravel.module.planning

/** The route being planned: start and end names with their "lng,lat" points, and which end is being input. */
object AppConfig {
    var startAddress: String? = null
    var endAddress: String? = null
    var startImlgn: String? = null
    var endImlgn: String? = null
    var isEditingEnd = false
}
