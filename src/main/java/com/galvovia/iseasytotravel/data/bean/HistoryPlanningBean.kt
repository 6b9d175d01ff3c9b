package com.galvovia.iseasytotravel.data.bean

import org.litepal.LitePalSupport

/** A past route query: start and end names and their "lng,lat" points. */
class HistoryPlanningBean : LitePalSupport() {
    var stasta: String? = null
    var endsta: String? = null
    var staimlgn: String? = null
    var endimlgn: String? = null
}

data class HistoryPlanning(val stasta: String?, val endsta: String?, val staimlgn: String?, val endimlgn: String?)
