package com.galvovia.iseasytotravel.data.net.response.rtbus

/** The real-time answer for one line and direction. */
data class RtBus(val error_code: String?, val return_code: String?, val returl_list: Returl?) {
    data class Returl(val lineinfo: LineInfo?, val stations: List<StationsRes>?, val buses: List<BusesRes>?)

    /** fir_time and end_time are "HH:mm"; other_lineid is the same line in the other direction. */
    data class LineInfo(val other_lineid: String?, val fir_time: String?, val end_time: String?)
}
