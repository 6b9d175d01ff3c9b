package com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear

/** A nearby stop: the lines that pass it, its name and its distance in metres. */
data class PtnearList(
    val buslist: List<String>?,
    val title: String?,
    val address: String?,
    val lng_lat: String?,
    val distance: String?,
    val cityid: String?,
    val adcode: String?
)
