package com.galvovia.iseasytotravel.data.bean

import org.litepal.LitePalSupport

/** A picked address and its "lng,lat" point. */
class HistoryAddressBean : LitePalSupport() {
    var address: String? = null
    var imlgn: String? = null
}

data class HistoryAddress(val address: String?, val imlgn: String?)
