package com.galvovia.iseasytotravel.data.net.response.rtbus.luxian

/** error_code "0" is success; otherwise return_code tells why (003 no result, 004 unknown line). */
data class LuXianRes(val error_code: String?, val return_code: String?, val returl_list: List<LuXianBusRes>?)
