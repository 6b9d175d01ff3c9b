package com.galvovia.iseasytotravel.data.bean

import org.litepal.LitePalSupport

/** A bus line the user opened from the line search (LitePal). */
class HistoryBusLineBean(
    var bus_linestrid: String? = null,
    var bus_linenum: String? = null,
    var bus_staname: String? = null,
    var bus_stastan: String? = null,
    var bus_endstan: String? = null
) : LitePalSupport()
