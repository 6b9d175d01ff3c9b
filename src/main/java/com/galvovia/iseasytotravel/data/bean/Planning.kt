package com.galvovia.iseasytotravel.data.bean

import java.io.Serializable

/** A found route: its time, fare, line names joined by "→" and its stops. */
class Planning(val xydurtime: String, val lineinfo: List<PlanningLineInfo>, val xcprice: String?, val xytitle: String) : Serializable

/** A stop of a route: [stype] "1" its start or end, "2" where a line is boarded, "3" a stop ridden to. */
data class PlanningLineInfo(val stype: String?, val staname: String?) : Serializable

/** An address search result and its "lng,lat" point. */
class Address(val xyname: String, val imlgn: String?)
