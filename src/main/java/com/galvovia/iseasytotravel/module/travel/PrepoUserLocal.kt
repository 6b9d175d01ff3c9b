package com.galvovia.iseasytotravel.module.travel

import java.io.Serializable

/** A city row for the weather page: [order] ranks the rows, [address] is the city's full name. */
data class PrepoUserLocal(val id: Long?, val order: Int, val code: String?, val address: String?) : Serializable {
    var latlon = ""
}
